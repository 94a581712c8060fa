/*
 * Shows either a Lottie animation or a static image, chosen once at construction. The static image
 * is used whenever an accessibility service is enabled. Only one child is ever created, so the
 * other mode's setter does nothing. The animation replays on tap and whenever this view's
 * visibility changes while it is visible.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RawRes

import com.airbnb.lottie.LottieAnimationView
import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.extension.onClick

class OptionalLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var lottieAnimationView: LottieAnimationView? = null
    private var imageView: ImageView? = null

    init {
        // isAnimationEnabled returns true unconditionally, so the choice rests only on the
        // accessibility check.
        val enabledServices = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (isAnimationEnabled() && !enabledServices.isEnabled) {
            initWithAnimation(context)
        } else {
            initWithStaticImage(context)
        }
        attrs?.let { loadStateFromAttributes(attrs) }
    }

    private fun initWithStaticImage(context: Context) {
        imageView = ImageView(context).apply { importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO }
        addView(imageView)
    }

    private fun initWithAnimation(context: Context) {
        lottieAnimationView = LottieAnimationView(context).apply {
            // A repeat count of 1 plays the animation twice per start.
            repeatCount = 1
            // Taps during playback are ignored, so the animation is not restarted midway.
            onClick { if (!isAnimating) playAnimation() }
            // Forwards long presses so that listeners set on this container still fire.
            setOnLongClickListener { this@OptionalLottieAnimationView.performLongClick() }
        }
        addView(lottieAnimationView)
    }

    private fun loadStateFromAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.OptionalLottieAnimationView, 0, 0).apply {
            if (lottieAnimationView != null) {
                // -1 marks a missing attribute, and takeIf drops it along with 0.
                getResourceId(R.styleable.OptionalLottieAnimationView_olav_animation_file_raw, -1)
                    .takeIf { it > 0 }
                    ?.let { setAnimationRes(it) }
            } else {
                getDrawable(R.styleable.OptionalLottieAnimationView_olav_static_image_src)
                    ?.let { setImageDrawable(it) }
            }
        }.recycle()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Nothing plays in static-image mode because the animation view is null there.
        if (shouldPlayOnShow()) lottieAnimationView?.playAnimation()
    }

    private fun shouldPlayOnShow() = isAnimationEnabled() && visibility == VISIBLE

    fun setImageDrawable(imageDrawable: Drawable?) {
        imageView?.setImageDrawable(imageDrawable)
    }

    fun setAnimationRes(@RawRes animationResId: Int?) {
        animationResId?.let {
            lottieAnimationView?.setAnimation(it)
        }
    }

    private fun isAnimationEnabled(): Boolean {
        return true
    }
}
