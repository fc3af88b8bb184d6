package com.dratator.ambdcleanmyphone.ad.entity;

/**
 * A row of the cleaner lists: type 0 is a file row, 1 and 2 are the two kinds of ad row.
 */
public class AdType {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
