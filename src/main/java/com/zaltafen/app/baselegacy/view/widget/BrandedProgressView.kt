/*
 * A looping Lottie progress spinner that always measures to one fixed square size and plays its
 * animation only while it is effectively visible.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zaltafen.app.R

class BrandedProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * Size of the view in both dimensions.
     */
    private val sizeInPixels = resources.getDimensionPixelSize(R.dimen.spinner_height)

    init {
        setAnimation(R.raw.branded_progress)
        // INFINITE keeps the animation looping until cancelAnimation runs when the view stops
        // being visible.
        repeatCount = LottieDrawable.INFINITE

        if (isInEditMode) {
            setBackgroundColor(resources.getColor(R.color.primary))
        }
    }

    // WIDGET LIFECYCLE  ----------------------------------------------------

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // force size of view
        setMeasuredDimension(sizeInPixels, sizeInPixels)
    }

    /**
     * Called when the combined visibility of this view and its ancestors changes, so hiding a
     * parent also stops the animation.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            playAnimation()
        } else {
            cancelAnimation()
        }
    }

}
