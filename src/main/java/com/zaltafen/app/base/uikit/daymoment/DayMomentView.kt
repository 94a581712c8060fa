/*
 * Compound widget that shows a looping Lottie animation and a label, colored for a given
 * DayMoment. It holds a DayMomentAttributesDelegate built from the same style arguments as the
 * view, then inflates its layout. setDayMoment looks up the animation, text color and background
 * for the moment in the delegate and applies them to the binding and to the view itself.
 */
package com.zaltafen.app.base.uikit.daymoment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.zaltafen.app.base.uikit.daymoment.DayMomentAttributesDelegate.Companion.NO_ANIMATION
import com.zaltafen.app.databinding.WidgetDayMomentBinding
import com.zaltafen.app.offers.domain.model.DayMoment
import com.zaltafen.app.offers.view.model.DayMomentViewModel
import net.zaltafen.mobile.android.R

class DayMomentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dayMomentStyle,
    defStyleRes: Int = R.style.Widget_Zaltafen_DayMoment
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built before the binding inflates; the delegate reads only attributes, not child views.
     */
    private val attributesDelegate = DayMomentAttributesDelegate(context, attrs, defStyleAttr, defStyleRes)
    private val binding = WidgetDayMomentBinding.inflate(LayoutInflater.from(context), this)

    fun getBackgroundColor(dayMoment: DayMoment): Int =
        attributesDelegate.obtainBackgroundColor(dayMoment)

    init {
        // Design-time preview only: the layout editor gets a fixed breakfast animation and label
        // because no DayMoment is set there.
        if (isInEditMode) {
            binding.dayMomentImage.setAnimation(R.raw.day_moment_breakfast)
            binding.dayMomentText.text = resources.getString(R.string.day_moment_breakfast)
        }
    }

    fun setDayMoment(dayMomentViewModel: DayMomentViewModel) {
        // When the moment has no animation, the image is left as it was, so a previous moment's
        // animation keeps playing.
        attributesDelegate.obtainAnimation(dayMomentViewModel.dayMoment).takeIf { it != NO_ANIMATION }?.let { animationResId ->
            with(binding.dayMomentImage) {
                setAnimation(animationResId)
                // INFINITE with RESTART loops from the first frame rather than reversing.
                repeatCount = LottieDrawable.INFINITE
                repeatMode = LottieDrawable.RESTART
                playAnimation()
            }
        }

        binding.dayMomentText.text = dayMomentViewModel.text
        binding.dayMomentText.setTextColor(attributesDelegate.obtainTextColor(dayMomentViewModel.dayMoment))

        // Colors the whole layout, not just the text area; getBackgroundColor is public so other
        // code can match this color.
        setBackgroundColor(getBackgroundColor(dayMomentViewModel.dayMoment))
    }
}
