/*
 * Shows a rating bar with a primary label and an optional secondary label, all inflated from one
 * layout. In init, style attributes set the mode, star color, label margin and text appearance.
 * These come from XML, then the theme's ratingValueViewStyle, then
 * Widget_ZaltaFen_RatingValueView. Setting the rating, the mode or the star count all route to
 * updateRatingBar. That method only writes to the bar once a rating is non-null, so the star count
 * chosen by the mode is applied together with the first rating.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.utils.extension.tint
import org.koin.core.KoinComponent

class RatingValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.ratingValueViewStyle
) : ConstraintLayout(context, attrs, defStyle), KoinComponent {

    /**
     * While this is null, the bar keeps its layout values; setting it back to null leaves the last
     * rating shown.
     */
    var rating: Float? = null
        set(value) {
            field = value
            updateRatingBar()
        }

    var text: CharSequence
        get() = findViewById<TextView>(R.id.ratingText).text
        set(value) {
            findViewById<TextView>(R.id.ratingText).text = value
        }

    var secondaryText: CharSequence?
        get() = findViewById<TextView>(R.id.ratingSecondaryText).text
        set(value) {
            // A null value hides the secondary label without clearing it, so the getter still
            // returns the old text while it is hidden.
            value
                ?.also {
                    findViewById<TextView>(R.id.ratingSecondaryText).show()
                    findViewById<TextView>(R.id.ratingSecondaryText).text = it
                }
                ?: findViewById<TextView>(R.id.ratingSecondaryText)
                    .hide()
        }

    private var mode = Mode.LARGE
        set(value) {
            field = value
            // For example, SMALL sets numStars to 1, whose setter calls updateRatingBar again;
            // with no rating yet, neither call changes the bar.
            numStars = mode.stars
            updateRatingBar()
        }

    private var numStars: Int? = null
        set(value) {
            field = value
            updateRatingBar()
        }

    enum class Mode(val id: Int, val stars: Int) {
        SMALL(0, 1),
        LARGE(1, 5);

        companion object {
            /**
             * Only id 0 gives SMALL; every other value, such as 7, falls back to LARGE.
             */
            fun fromId(id: Int): Mode {
                return if (id == SMALL.id) {
                    SMALL
                } else {
                    LARGE
                }
            }
        }
    }

    init {
        inflate(context, R.layout.rating_value_view, this)
        readAttributes(attrs, defStyle)
        // This is set after the attributes are read, so the view stays non-clickable whatever the
        // style says.
        isClickable = false
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) = context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.RatingValueView,
        defStyle,
        R.style.Widget_ZaltaFen_RatingValueView
    ).apply {

        readMode(this)
        readStarColor(this)
        readLabelMargin(this)
        readTextAppearance(this)

        // All four readers run before recycle, and none of them may keep the TypedArray.
        recycle()
    }

    private fun readMode(attributes: TypedArray) {
        val modeId = attributes.getInt(R.styleable.RatingValueView_rating_bar_mode, Mode.LARGE.id)
        mode = Mode.fromId(modeId)
    }

    private fun readStarColor(attributes: TypedArray) {
        // Without the attribute, the color comes from the theme's colorRating.
        val color = attributes.getColor(
            R.styleable.RatingValueView_rating_bar_starColor,
            context.getColorAttribute(R.attr.colorRating)
        )
        findViewById<AppCompatRatingBar>(R.id.ratingBar).tint(color)
    }

    private fun readLabelMargin(attributes: TypedArray) = with(findViewById<TextView>(R.id.ratingText)) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The default is 4dp. Assigning the params back makes the new margin take effect.
            marginStart = attributes.getDimensionPixelOffset(R.styleable.RatingValueView_label_margin, 4.getDp())
            layoutParams = this
        }
    }

    private fun readTextAppearance(attributes: TypedArray) {
        // Both labels get the same appearance, Font_Body2_Dim by default.
        val textAppearanceResId = attributes.getResourceId(R.styleable.RatingValueView_rating_textAppearance, R.style.Font_Body2_Dim)
        TextViewCompat.setTextAppearance(findViewById(R.id.ratingText), textAppearanceResId)
        TextViewCompat.setTextAppearance(findViewById(R.id.ratingSecondaryText), textAppearanceResId)
    }

    private fun updateRatingBar() {
        val rating = this.rating

        if (rating != null) {
            // The star count is written before the rating, so the rating is applied to a bar that
            // already has its final number of stars.
            numStars?.also { findViewById<AppCompatRatingBar>(R.id.ratingBar).numStars = it }
            findViewById<AppCompatRatingBar>(R.id.ratingBar).rating = rating
        }
    }
}
