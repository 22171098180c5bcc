/*
 * Maps eight direction constants to slide animations built by BaseAnimViewS with the linear effect
 * from BaseEffects. playAnimation builds the animation through createAnimation, attaches the
 * listener if one is given, sets the duration and starts the animation on the target view.
 */
package com.cmcc.andedu_phone.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

/**
 * Animation工厂
 */
public class AnimationFactory {

	/**
	 * The constants are consecutive: the four To directions are 0 to 3, and the four From
	 * directions are 4 to 7.
	 */
	public static final int ToLeft = 0;
	public static final int ToRight = ToLeft + 1;
	public static final int ToTop = ToRight + 1;
	public static final int ToBottom = ToTop + 1;

	public static final int FromLeft = ToBottom + 1;
	public static final int FromRight = FromLeft + 1;
	public static final int FromTop = FromRight + 1;
	public static final int FromBottom = FromTop + 1;

	public static void playAnimation(int animType,
											 Interpolator interpolator, View target, int duration,
											 Animation.AnimationListener l) {
		Animation anim = createAnimation(animType, interpolator);
		if (l != null) {
			anim.setAnimationListener(l);
		}
		// Duration is in milliseconds, per the Animation API.
		anim.setDuration(duration);
		target.setAnimation(anim);
		target.startAnimation(anim);
	}

	public static Animation createAnimation(int animType,
											Interpolator interpolator) {
		Animation anim = null;
		// Any animType outside 0 to 7 falls to default and returns null.
		switch (animType) {
			case ToLeft:
				anim = BaseAnimViewS.SlideToLeft(BaseEffects.getLinearInterEffect());
				break;

			case ToRight:
				anim = BaseAnimViewS.SlideToRight(BaseEffects.getLinearInterEffect());
				break;

			case ToTop:
				anim = BaseAnimViewS.SlideToTop(BaseEffects.getLinearInterEffect());
				break;

			case ToBottom:
				anim = BaseAnimViewS.SlideToBottom(BaseEffects.getLinearInterEffect());
				break;

			case FromBottom:
				anim = BaseAnimViewS.SlideFromBottom(BaseEffects.getLinearInterEffect());
				break;

			case FromLeft:
				anim = BaseAnimViewS.SlideFromLeft(BaseEffects.getLinearInterEffect());
				break;

			case FromRight:
				anim = BaseAnimViewS.SlideFromRight(BaseEffects.getLinearInterEffect());
				break;

			case FromTop:
				anim = BaseAnimViewS.SlideFromTop(BaseEffects.getLinearInterEffect());
				break;


			default:
				break;
		}
		return anim;
	}

}
