/*
 * A compound view showing a rating bar beside a label and an optional secondary label. During
 * construction it reads RatingValueView attributes, with a default style as fallback. These
 * attributes pick a mode that fixes the star count, tint the bar, and set the label margin and
 * text appearance. The bar is written only by updateRatingBar, which does nothing while rating is
 * null. So the mode's star count reaches the bar on the first rating assignment.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.tint
import com.zaltafen.app.databinding.RatingValueViewBinding
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.getDp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import org.koin.core.component.KoinComponent

class RatingValueView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ratingValueViewStyle
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    KoinComponent {

    var text: CharSequence = ""
        get() = binding.ratingText.text
        set(value) {
            field = value
            binding.ratingText.text = value
        }

    /**
     * Setting null hides the secondary label without clearing its text; any other value shows the
     * label and sets its text.
     */
    var secondaryText: CharSequence? = null
        get() = binding.ratingSecondaryText.text
        set(value) {
            field = value
            when (value) {
                null -> binding.ratingSecondaryText.hide()
                else -> {
                    binding.ratingSecondaryText.show()
                    binding.ratingSecondaryText.text = value
                }
            }
        }

    var rating: Float? = null
        set(value) {
            field = value
            updateRatingBar()
        }

    /**
     * This initializer sits above init, so the inflated views already exist when readAttributes
     * runs.
     */
    private val binding: RatingValueViewBinding =
        RatingValueViewBinding.inflate(LayoutInflater.from(context), this)

    private var mode: Mode = Mode.LARGE

    /**
     * While this stays null, updateRatingBar leaves the bar's own star count unchanged.
     */
    private var numStars: Int? = null

    init {
        readAttributes(attributeSet, defStyleAttr)
        isClickable = false
    }

    private fun setMode(value: Mode) {
        mode = value
        setNumStars(value.stars)
        updateRatingBar()
    }

    private fun setNumStars(numStars: Int?) {
        this.numStars = numStars
        updateRatingBar()
    }

    private fun readAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        val array = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.RatingValueView, defStyleAttr,
            R.style.Widget_ZaltaFen_RatingValueView
        )
        // Every reader uses the same TypedArray, so recycle has to stay last.
        array.run {
            readMode(this)
            readStarColor(this)
            readLabelMargin(this)
            readTextAppearance(this)
            recycle()
        }
    }

    private fun readMode(it: TypedArray) {
        // When the attribute is absent, LARGE's id is used, giving five stars.
        val mode = it.getInt(R.styleable.RatingValueView_rating_bar_mode, Mode.LARGE.id)
        setMode(Mode.fromId(mode))
    }

    private fun readStarColor(it: TypedArray) {
        val default = getColorAttribute(context, R.attr.colorRating)
        val color = it.getColor(R.styleable.RatingValueView_rating_bar_starColor, default)
        binding.ratingBar.tint(color)
    }

    private fun readLabelMargin(it: TypedArray) {
        // The margin is applied only when the label's layout params support margins; otherwise
        // label_margin is ignored.
        val params = binding.ratingText.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.marginStart = it.getDimensionPixelOffset(
                R.styleable.RatingValueView_label_margin, 4.getDp()
            )
            binding.ratingText.layoutParams = params
        }
    }

    private fun readTextAppearance(it: TypedArray) {
        val defaultTextAppearance = R.style.Font_Body2_Dim
        val textAppearance = it.getResourceId(
            R.styleable.RatingValueView_rating_textAppearance, defaultTextAppearance
        )
        TextViewCompat.setTextAppearance(binding.ratingText, textAppearance)
        TextViewCompat.setTextAppearance(binding.ratingSecondaryText, textAppearance)
    }

    private fun updateRatingBar() {
        rating?.let { newRating ->
            numStars?.let { newNumStars ->
                binding.ratingBar.numStars = newNumStars
            }
            // The star count is applied first, so the rating is set against the mode's number of
            // stars.
            binding.ratingBar.rating = newRating
        }
    }

    enum class Mode(val id: Int, val stars: Int) {
        SMALL(0, 1), LARGE(1, 5);

        companion object {
            fun fromId(id: Int): Mode {
                // Any id other than SMALL's 0 maps to LARGE: id 0 gives SMALL with 1 star, while
                // id 1 or an unknown id such as 2 gives LARGE with 5 stars.
                return if (id == SMALL.id) SMALL else LARGE
            }
        }
    }
}
