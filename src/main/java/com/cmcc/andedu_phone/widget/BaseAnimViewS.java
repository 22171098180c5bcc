package com.cmcc.andedu_phone.widget;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

/**
 * Slides of a view by its own size: out of sight towards a side, or in from a side.
 */
public class BaseAnimViewS {

    public static Animation SlideToLeft(Interpolator interpolator) {
        return slide(0, -1, 0, 0, interpolator);
    }

    public static Animation SlideToRight(Interpolator interpolator) {
        return slide(0, 1, 0, 0, interpolator);
    }

    public static Animation SlideToTop(Interpolator interpolator) {
        return slide(0, 0, 0, -1, interpolator);
    }

    public static Animation SlideToBottom(Interpolator interpolator) {
        return slide(0, 0, 0, 1, interpolator);
    }

    public static Animation SlideFromLeft(Interpolator interpolator) {
        return slide(-1, 0, 0, 0, interpolator);
    }

    public static Animation SlideFromRight(Interpolator interpolator) {
        return slide(1, 0, 0, 0, interpolator);
    }

    public static Animation SlideFromTop(Interpolator interpolator) {
        return slide(0, 0, -1, 0, interpolator);
    }

    public static Animation SlideFromBottom(Interpolator interpolator) {
        return slide(0, 0, 1, 0, interpolator);
    }

    private static Animation slide(float fromX, float toX, float fromY, float toY, Interpolator interpolator) {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setInterpolator(interpolator);
        return anim;
    }
}
