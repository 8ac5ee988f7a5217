package com.test.firemsg.model;

/** One picture that a picker offers: its drawable resource id. */
public class BackGrond {
    /**
     * A drawable resource id, compared by value in saved.
     */
    private final int image;

    public BackGrond(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
