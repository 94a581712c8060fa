/*
 * Cross-fades views with the fade_in and fade_out animations, scaling the duration by the animator
 * duration scale. A scale of 0 gives 0 ms, for example 50 * 0 = 0.
 */
package io.didomi.sdk.common.extension

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import io.didomi.sdk.R

internal fun View.fadeIn(duration: Long, onEnd: (() -> Unit)? = null) {
    // Any running animation is cleared before the early return, so a view that is already visible
    // also stops a pending fade-out.
    clearAnimation()
    if (this.visibility == View.VISIBLE) {
        return
    }

    val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
    animation.duration = (duration * context.animationScale()).toLong()
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationStart(animation: Animation) {
            // Visibility becomes VISIBLE when the animation starts, not when it ends.
            this@fadeIn.visibility = View.VISIBLE
        }
        override fun onAnimationEnd(animation: Animation) {
            onEnd?.invoke()
        }
    })
    this.startAnimation(animation)
}

internal fun View.fadeOut(duration:Long, visibility: Int = View.GONE, onEnd: (() -> Unit)? = null) {
    clearAnimation()
    // Views that are already INVISIBLE or GONE are left unchanged, and their onEnd is never
    // called.
    if (this.visibility != View.VISIBLE) {
        return
    }

    val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
    animation.duration = (duration * context.animationScale()).toLong()
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            // Applies the requested state after the fade, which is GONE by default or INVISIBLE
            // when the caller passes it.
            this@fadeOut.visibility = visibility
            onEnd?.invoke()
        }
    })
    this.startAnimation(animation)

}
