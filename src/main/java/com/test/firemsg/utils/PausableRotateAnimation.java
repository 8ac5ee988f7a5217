/*
 * Turns a view between two angles around the given pivot. It passes its six arguments straight to
 * RotateAnimation and adds no behaviour of its own.
 */
package com.test.firemsg.utils;

import android.view.animation.RotateAnimation;

/** The disc's turn on the home screen. */
public class PausableRotateAnimation extends RotateAnimation {
    public PausableRotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue,
                                   int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }
}
