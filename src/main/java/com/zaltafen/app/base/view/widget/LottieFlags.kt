/*
 * Fixed Lottie settings injected into OptionalLottieAnimationView: every switch is on, and it
 * repeats once.
 */
package com.zaltafen.app.base.view.widget

class LottieFlags {
    val isLottieEnabled = true
    val isPlayOnShowEnabled = true
    val isPlayOnClickEnabled = true
    val repeatCount: Int = 1
}
