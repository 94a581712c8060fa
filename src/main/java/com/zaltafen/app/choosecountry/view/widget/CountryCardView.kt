/*
 * Draws a country card with a Lottie animation and two text lines, and renders one of three
 * states. The constructor sets padding and background, inflates the child layout and, when XML
 * attributes are given, loads the animation, texts and initial state from them. Assigning state
 * runs updateWithState, which sets alpha, elevation and animation together. For example, CHECKED
 * gives full alpha, the card elevation dimension and a playing animation. UNCHECKED gives 0.3
 * alpha, no elevation and the animation reset to its first frame.
 */
package com.zaltafen.app.choosecountry.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.zaltafen.app.R
import com.zaltafen.base.ui.extension.setElevationCompat

class CountryCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the dimension is read only when a CHECKED state first needs it.
     */
    private val checkedElevation by lazy { resources.getDimension(R.dimen.country_card_elevation) }
    private val uncheckedAlpha = 0.3f

    private lateinit var imageView: LottieAnimationView
    private lateinit var line1View: TextView
    private lateinit var line2View: TextView

    /**
     * The setter reapplies the visuals on every assignment, even for the same value. Assigning
     * CHECKED again calls playAnimation again. The initial DEFAULT is not set through the setter.
     */
    var state: STATE = STATE.DEFAULT
        set(value) {
            field = value
            updateWithState(value)
        }

    init {
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.country_card_padding_lateral)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        setBackgroundResource(R.drawable.bg_country_card)
        // With attachToRoot set to true, the layout's children are added into this card, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_country_card, this, true)
        imageView = findViewById(R.id.country_image)
        line1View = findViewById(R.id.country_line_1)
        line2View = findViewById(R.id.country_line_2)
        // When built from code without attributes, the texts stay empty and no state update runs
        // until state is assigned.
        if (attrs != null) {
            loadStateFromAttrs(attrs)
        }
    }

    private fun loadStateFromAttrs(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountryCardView, 0, 0)
        // A missing animation attribute yields resource id 0.
        val image = array.getResourceId(R.styleable.CountryCardView_countrycard_image_animation, 0)
        val line1 = array.getString(R.styleable.CountryCardView_countrycard_line1)
        val line2 = array.getString(R.styleable.CountryCardView_countrycard_line2)
        val stateType = array.getInt(R.styleable.CountryCardView_countrycard_state, 0)
        imageView.setAnimation(image)
        line1View.text = line1
        line2View.text = line2
        // Attribute values: 1 = checked, 2 = unchecked, anything else = default
        state = when (stateType) {
            1 -> STATE.CHECKED
            2 -> STATE.UNCHECKED
            else -> STATE.DEFAULT
        }
        // The TypedArray is recycled only after every value has been read and applied.
        array.recycle()
    }

    private fun updateWithState(state: STATE) {
        updateAlpha(state)
        updateElevation(state)
        updateAnimation(state)
    }

    private fun updateAlpha(state: STATE) {
        val newAlpha = when (state) {
            STATE.UNCHECKED -> uncheckedAlpha
            STATE.CHECKED, STATE.DEFAULT -> 1f
        }
        this.alpha = newAlpha
    }

    private fun updateElevation(state: STATE) {
        val newElevation = when (state) {
            STATE.CHECKED -> checkedElevation
            STATE.UNCHECKED, STATE.DEFAULT -> 0f
        }
        setElevationCompat(newElevation)
    }

    /**
     * Resetting progress to 0 shows the first frame, so a card that is not checked displays a
     * still image.
     */
    private fun updateAnimation(state: STATE) {
        when (state) {
            STATE.CHECKED -> imageView.playAnimation()
            STATE.UNCHECKED, STATE.DEFAULT -> {
                imageView.cancelAnimation()
                imageView.progress = 0f
            }
        }
    }

    enum class STATE {
        CHECKED,
        UNCHECKED,
        DEFAULT
    }
}
