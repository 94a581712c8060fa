/*
 * Shows a looping Lottie animation at a fixed square size, playing it only while the view is
 * visible in aggregate and cancelling it otherwise.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import net.zaltafen.mobile.android.R

class BrandedProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    private val sizeInPixels = resources.getDimensionPixelSize(R.dimen.spinner_height)

    init {
        setAnimation(R.raw.branded_progress)
        repeatCount = LottieDrawable.INFINITE
        if (isInEditMode) {
            setBackgroundColor(resources.getColor(R.color.primary))
        }
    }

    /**
     * Ignores the parent's measure specs: width and height are both always spinner_height in
     * pixels, whatever wrap_content or match_parent asks for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(sizeInPixels, sizeInPixels)
    }

    /**
     * Cancelling while hidden keeps the infinite repeat from running when nothing is shown.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) playAnimation() else cancelAnimation()
    }
}
