package com.cmcc.andedu_phone.widget;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Interpolators for AnimationFactory's slides.
 */
public class BaseEffects {

    public static Interpolator getLinearInterEffect() {
        return new LinearInterpolator();
    }
}
