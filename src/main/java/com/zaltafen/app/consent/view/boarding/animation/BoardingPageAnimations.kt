/*
 * Plays the enter and exit transitions of a boarding page. Header views only fade, and body views
 * fade while sliding sideways by a fixed offset. The reverse flag mirrors the slide direction.
 * animateIn shows the container first, and animateOut hides it once its animations end.
 */
package com.zaltafen.app.consent.view.boarding.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator.ofFloat
import android.view.View
import com.zaltafen.base.ui.extension.dp

/**
 * Computed once, as 32 dp converted to pixels.
 */
private val ANIMATION_TRANSLATION = 32.dp.toFloat()

object BoardingPageAnimations {

    @JvmStatic
    fun animateIn(
        container: View,
        headerViews: List<View>,
        bodyViews: List<View>,
        reverse: Boolean,
    ) {
        with(container) {
            // The container must be visible for the fade-in to be seen, since animateOut leaves it
            // GONE.
            visibility = View.VISIBLE
        }

        var translationFrom = ANIMATION_TRANSLATION
        if (reverse) {
            // Forward, a body view starts 32 dp to the right and slides to 0. In reverse, it
            // starts 32 dp to the left.
            translationFrom = -translationFrom
        }

        val set = AnimatorSet()
        for (headerView in headerViews) {
            // Each play call adds an animation with no ordering, so all of them start together
            // with the default duration.
            set.play(ofFloat(headerView, "alpha", 0f, 1f))
        }
        for (bodyView in bodyViews) {
            set.play(ofFloat(bodyView, "alpha", 0f, 1f))
            set.play(ofFloat(bodyView, "translationX", translationFrom, 0f))
        }
        set.start()
    }

    @JvmStatic
    fun animateOut(
        container: View,
        headerViews: List<View>,
        bodyViews: List<View>,
        reverse: Boolean,
    ) {
        var translationTo = -ANIMATION_TRANSLATION
        if (reverse) {
            // Forward, a body view leaves toward -32 dp, opposite to where animateIn brings it
            // from. Reverse mirrors this to +32 dp.
            translationTo = -translationTo
        }
        val set = AnimatorSet()
        for (headerView in headerViews) {
            set.play(ofFloat(headerView, "alpha", 1f, 0f))
        }
        for (bodyView in bodyViews) {
            set.play(ofFloat(bodyView, "alpha", 1f, 0f))
            set.play(ofFloat(bodyView, "translationX", 0f, translationTo))
        }
        set.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    with(container) {
                        // Runs after the whole set ends, so the container is hidden only after
                        // every view has faded out.
                        visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }
        )
        set.start()
    }
}
