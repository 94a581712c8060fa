/*
 * Drives a ParallaxLayerLayout from a looping animation rather than from input. subscribe stores
 * the layout and starts a ValueAnimator, and on each frame the animated value is passed on as the
 * x translation factor with y held at 0. unSubscribe ends that animation.
 */
package com.oblera.spain.parallaxlayerlayout;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public class AnimatedTranslationUpdater implements ParallaxLayerLayout.TranslationUpdater {

	private final float maxParallax;
	private ParallaxLayerLayout parallax;
	private ValueAnimator animation;

	public AnimatedTranslationUpdater() {
		this(1.f);
	}

	public AnimatedTranslationUpdater(float maxParallax) {
		this.maxParallax = maxParallax;
	}

	@Override
	public void subscribe(final ParallaxLayerLayout parallaxLayerLayout) {
		parallax = parallaxLayerLayout;
		ValueAnimator.AnimatorUpdateListener animationListener = new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float factor = (Float) animation.getAnimatedValue();
				parallax.updateTranslations(new float[]{factor, 0.f});
			}
		};

		// The value sweeps 0 → max → 0 → -max → 0 linearly over 1500 ms, so each leg takes 375 ms.
		// With the default max of 1.0, x is 0.5 at 187.5 ms. RESTART then begins again from 0.
		animation = ValueAnimator.ofFloat(0.f, maxParallax, 0.f, -maxParallax, 0.f);
		animation.setDuration(1500);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(ValueAnimator.INFINITE);
		animation.setRepeatMode(ValueAnimator.RESTART);
		animation.addUpdateListener(animationListener);
		animation.start();
	}

	@Override
	public void unSubscribe() {
		// The null check lets unSubscribe run safely before any subscribe call.
		if (animation != null && animation.isStarted()) {
			animation.end();
		}
	}
}
