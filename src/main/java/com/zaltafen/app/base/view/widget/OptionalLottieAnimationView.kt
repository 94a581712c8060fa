/*
 * The view chooses its child once, in init: a Lottie animation view or a plain image. It then
 * loads the animation resource or the drawable from XML to match that choice. The setter for the
 * other kind does nothing, because its child stays null. The settings come from the Koin-injected
 * LottieFlags. Playback starts when the view becomes visible, or on a tap while the animation is
 * idle.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.onClick
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * This view will use a LottieAnimationView only if Lottie is enabled
 * Else, it will use a static ImageView.
 */
class OptionalLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), KoinComponent {

    private var lottieAnimationView: LottieAnimationView? = null
    private var imageView: ImageView? = null

    private val lottieFlags: LottieFlags by inject()

    init {
        if (isAnimationEnabled) {
            initWithAnimation(context)
        } else {
            initWithStaticImage(context)
        }
        // This runs after the child exists, because the setters only reach a child that has
        // already been created.
        attrs?.let { loadStateFromAttributes(it) }
    }

    private fun initWithStaticImage(context: Context) {
        imageView = ImageView(context).apply {
            addView(this)
        }
    }

    private fun initWithAnimation(context: Context) {
        val flags = lottieFlags

        lottieAnimationView = LottieAnimationView(context).apply {
            repeatCount = flags.repeatCount

            if (flags.isPlayOnClickEnabled) {
                onClick {
                    // A tap while the animation is running is ignored, so it does not restart
                    // partway through.
                    if (!isAnimating) {
                        playAnimation()
                    }
                }

                // Long presses on the inner view are forwarded to this container, so listeners set
                // on the container still receive them.
                setOnLongClickListener { this@OptionalLottieAnimationView.performLongClick() }
            }

            addView(this)
        }

    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This callback also fires when an ancestor's visibility changes, but the check reads only
        // this view's own visibility.
        if (shouldPlayOnShow) {
            lottieAnimationView?.playAnimation()
        }
    }

    private val shouldPlayOnShow
        get() = isAnimationEnabled && lottieFlags.isPlayOnShowEnabled && visibility == View.VISIBLE

    private fun loadStateFromAttributes(attrs: AttributeSet) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.OptionalLottieAnimationView)

        if (isAnimationEnabled) {
            // Load animation for LottieAnimationView
            styledAttributes.getResourceId(R.styleable.OptionalLottieAnimationView_olav_animation_file_raw, -1).let { if(it > 0) setAnimationRes(it) }
        } else {
            // Load drawable for ImageView
            styledAttributes.getDrawable(R.styleable.OptionalLottieAnimationView_olav_static_image_src)?.let { setImageDrawable(it) }
        }

        styledAttributes.recycle()
    }

    fun setImageDrawable(drawable: Drawable?) {
        imageView?.setImageDrawable(drawable)
    }

    /**
     * A null id is ignored, and so is any id when the static image is in use.
     */
    fun setAnimationRes(resourceId: Int?) {
        resourceId?.let { lottieAnimationView?.setAnimation(resourceId) }
    }

    /**
     * In the layout editor isInEditMode is true, so previews always get the static image.
     */
    private val isAnimationEnabled: Boolean
        get() = !isInEditMode && lottieFlags.isLottieEnabled

}
