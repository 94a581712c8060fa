/*
 * A compound view that shows one day moment as a Lottie animation over a text label, styled by
 * DayMomentAttributesDelegate. The delegate reads the styled attributes with the same defStyleAttr
 * and defStyleRes the constructor got. setDayMoment then picks the animation, text colour and
 * background for the given moment from those values. In layout preview, a fixed breakfast
 * animation and string are shown instead.
 */
package com.zaltafen.app.baselegacy.uikit.daymoment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieDrawable
import com.zaltafen.app.R
import com.zaltafen.app.databinding.WidgetDayMomentBinding
import com.zaltafen.app.offers.view.model.DayMomentUiModel
import com.zaltafen.base.utils.extensions.isDebug
import com.zaltafen.home.domain.model.LegacyDayMoment

/**
 * The defaults let XML inflation pick up dayMomentStyle from the theme and
 * Widget_Zaltafen_DayMoment when the theme does not set it.
 */
class DayMomentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dayMomentStyle,
    defStyleRes: Int = R.style.Widget_Zaltafen_DayMoment,
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Only this delegate receives defStyleRes, because the superclass call passes defStyleAttr
     * alone; the default style's values reach the view through here.
     */
    private val attributesDelegate = DayMomentAttributesDelegate(
        context, attrs, defStyleAttr, defStyleRes
    )
    /**
     * The layout is inflated with this view as its parent, so its children become part of this
     * ConstraintLayout.
     */
    private val binding: WidgetDayMomentBinding =
        WidgetDayMomentBinding.inflate(LayoutInflater.from(context), this)

    init {
        // isInEditMode is true only in the layout preview, where no DayMomentUiModel is supplied.
        if (isInEditMode) {
            binding.dayMomentImage.setAnimation(R.raw.day_moment_breakfast)
            binding.dayMomentText.text = resources.getString(R.string.day_moment_breakfast)
        }
    }

    fun setDayMoment(dayMomentUiModel: DayMomentUiModel) {
        val animationRes = attributesDelegate.obtainAnimation(dayMomentUiModel.legacyDayMoment)
        // With no animation configured, the image is left with whatever animation it already had.
        if (animationRes != -1) {
            binding.dayMomentImage.apply {
                setAnimation(animationRes)
                // In debug builds the animation repeats twice and then stops; otherwise it loops
                // forever.
                repeatCount = if (context.isDebug()) 2 else LottieDrawable.INFINITE
                repeatMode = LottieDrawable.RESTART
                playAnimation()
            }
        }
        binding.dayMomentText.text = dayMomentUiModel.text
        binding.dayMomentText.setTextColor(attributesDelegate.obtainTextColor(dayMomentUiModel.legacyDayMoment))
        setBackgroundColor(getBackgroundColor(dayMomentUiModel.legacyDayMoment))
    }

    /**
     * Public so callers can read the same background colour for a moment without the view applying
     * it.
     */
    fun getBackgroundColor(legacyDayMoment: LegacyDayMoment): Int {
        return attributesDelegate.obtainBackgroundColor(legacyDayMoment = legacyDayMoment)
    }
}
