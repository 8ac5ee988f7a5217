package com.test.firemsg.utils;

public class Constant {
    /** Milliseconds for one turn of the home screen's disc. */
    public static final int rotateSpeed = 8000;
}
