package com.dratator.ambdcleanmyphone.util;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;

public class Tool {
    private static final Random RANDOM = new Random();
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * A random whole number from min to max, both included.
     */
    public static int createRandomNum(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * True once today is past the day the floating ad is released, 1 January 2020.
     */
    public static boolean isDatePass() {
        Calendar release = Calendar.getInstance();
        release.set(2020, Calendar.JANUARY, 1, 23, 59, 59);
        return Calendar.getInstance().after(release);
    }

    /**
     * A byte count as a number with two decimals followed by one unit: B, KB, MB, GB or TB.
     */
    public static String getFormatSize(double size) {
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(size) + UNITS[unit];
    }
}
