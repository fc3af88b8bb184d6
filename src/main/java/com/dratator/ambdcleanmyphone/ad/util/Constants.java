package com.dratator.ambdcleanmyphone.ad.util;

public class Constants {
    /**
     * True once the user has agreed to the policy dialog.
     */
    public static final String IS_FIRST_START = "is_first_start";
}
