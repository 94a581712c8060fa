/*
 * Combines a radio indicator, a label and an optional hint into one checkable row. The container,
 * not the inner radio, takes clicks, focus and saved state. Styling comes from styled attributes
 * during init and can be changed later through the appearance and color setters. The checked value
 * lives in the inner radio, is mirrored on the label, and is written to a SavedState parcel so it
 * survives recreation.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.databinding.WidgetLabeledRadioButtonBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show

/**
 * Labeled RadioButton.
 *
 */
class LabeledRadioButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = R.attr.labeledRadioButtonStyle
) : RelativeLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Inflates the row's children directly into this layout; every other member reaches them
     * through binding.
     */
    private val binding = WidgetLabeledRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The getter converts the label to a String, so after a null is set it returns an empty string
     * rather than null.
     */
    var text: String?
        get() = binding.labeledRadioButtonText.text.toString()
        set(value) {
            binding.labeledRadioButtonText.text = value
        }

    var hint: String?
        get() = binding.labeledRadioButtonHint.text.toString()
        set(value) {
            // A null or blank hint hides the hint view; any other value shows it again.
            if (value.isNullOrBlank()) {
                binding.labeledRadioButtonHint.hide()
            } else {
                binding.labeledRadioButtonHint.show()
            }
            binding.labeledRadioButtonHint.text = value
        }

    fun setTextTextAppearance(@StyleRes value: Int) {
        TextViewCompat.setTextAppearance(binding.labeledRadioButtonText, value)
    }

    fun setHintTextAppearance(@StyleRes value: Int) {
        TextViewCompat.setTextAppearance(binding.labeledRadioButtonHint, value)
    }

    fun setTextTextColor(value: ColorStateList?) {
        binding.labeledRadioButtonText.setTextColor(value)
    }

    fun setHintTextColor(value: ColorStateList?) {
        binding.labeledRadioButtonHint.setTextColor(value)
    }

    init {
        // The inner radio neither takes clicks nor saves its own state, so its checked value
        // changes only through this class.
        binding.labeledRadioButtonRadio.apply {
            isClickable = false
            isFocusable = false
            background = null
            isSaveEnabled = false
        }
        isClickable = true
        isFocusable = true
        isSaveEnabled = true
        applyStyles()
    }

    private fun applyStyles() {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.LabeledRadioButton,
            defStyleAttr,
            0
        )
        text = array.getString(R.styleable.LabeledRadioButton_android_text)
        hint = array.getString(R.styleable.LabeledRadioButton_android_hint)
        // Both appearances fall back to Font_Caption_Error when neither the layout nor the style
        // gives one.
        setTextTextAppearance(
            array.getResourceId(
                R.styleable.LabeledRadioButton_text_textAppearance,
                R.style.Font_Caption_Error
            )
        )
        setHintTextAppearance(
            array.getResourceId(
                R.styleable.LabeledRadioButton_hint_textAppearance,
                R.style.Font_Caption_Error
            )
        )
        // Colors are applied after the appearances, so an explicit color replaces the one the
        // appearance set.
        setTextTextColor(array.getColorStateList(R.styleable.LabeledRadioButton_android_textColor))
        setHintTextColor(array.getColorStateList(R.styleable.LabeledRadioButton_hint_textColor))
        array.recycle()
    }

    override fun onSaveInstanceState(): Parcelable {
        // Assumes the parent state is non-null; the checked flag is stored alongside it.
        return SavedState(super.onSaveInstanceState()!!).also {
            it.isChecked = isChecked
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any state not produced by onSaveInstanceState above makes this cast throw. The parent
        // state is restored before the flag.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        isChecked = savedState.isChecked
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.labeledRadioButtonRadio.isEnabled = enabled
        binding.labeledRadioButtonText.isEnabled = enabled
        binding.labeledRadioButtonHint.isEnabled = enabled
    }

    /**
     * The radio is the single source of the checked value; the label only mirrors it.
     */
    override fun isChecked(): Boolean = binding.labeledRadioButtonRadio.isChecked

    override fun setChecked(checked: Boolean) {
        binding.labeledRadioButtonRadio.isChecked = checked
        binding.labeledRadioButtonText.isChecked = checked
    }

    override fun toggle() {
        // Flips each child on its own, so they stay matched only while setChecked has kept them
        // equal.
        binding.labeledRadioButtonRadio.isChecked = !binding.labeledRadioButtonRadio.isChecked
        binding.labeledRadioButtonText.isChecked = !binding.labeledRadioButtonText.isChecked
    }

    /**
     * SavedState to be able to retrieve the state in [onSaveInstanceState].
     */
    private class SavedState : BaseSavedState {
        internal var isChecked: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads in the same order writeToParcel writes: the parent's state first, then the flag.
         */
        private constructor(`in`: Parcel) : super(`in`) {
            isChecked = `in`.readBooleanCompat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeBooleanCompat(isChecked)
        }

        companion object {
            @JvmField
            val CREATOR: Creator<SavedState> = object : Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

/**
 * Any non-zero int reads as true, matching the 1 or 0 written below.
 */
internal fun Parcel.readBooleanCompat(): Boolean = readInt() != 0

internal fun Parcel.writeBooleanCompat(value: Boolean) {
    writeInt(if (value) 1 else 0)
}
