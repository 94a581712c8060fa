/*
 * Builds one clickable, focusable row from an inflated layout that holds a radio button, a text
 * label and a hint label. The inner radio holds the checked state, and the text label mirrors it.
 * The row saves and restores that state itself through a parcelable state object.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show
import net.zaltafen.mobile.android.R
import com.zaltafen.app.R as AppR

class LabeledRadioButton(
  context: Context,
  val attrs: AttributeSet? = null,
  val defStyleAttr: Int = R.attr.labeledRadioButtonStyle
) : RelativeLayout(context, attrs, defStyleAttr), Checkable {

  /**
   * The getter goes through toString, so an empty label gives an empty string rather than null.
   */
  var text: String?
    get() = findViewById<CheckedTextView>(AppR.id.labeledRadioButtonText).text.toString()
    set(value) {
      findViewById<CheckedTextView>(AppR.id.labeledRadioButtonText).text = value
    }

  var hint: String?
    get() = findViewById<CheckedTextView>(AppR.id.labeledRadioButtonHint).text.toString()
    set(value) {
      val view = findViewById<CheckedTextView>(AppR.id.labeledRadioButtonHint)

      // A null or blank hint hides the hint label, and any other value shows it again.
      if (value.isNullOrBlank()) view.hide() else view.show()

      view.text = value
    }


  fun setTextTextAppearance(@StyleRes resId: Int) =
    TextViewCompat.setTextAppearance(findViewById<CheckedTextView>(AppR.id.labeledRadioButtonText), resId)

  fun setHintTextAppearance(@StyleRes resId: Int) =
    TextViewCompat.setTextAppearance(findViewById<CheckedTextView>(AppR.id.labeledRadioButtonHint), resId)

  fun setTextTextColor(colors: ColorStateList?) {
    findViewById<CheckedTextView>(AppR.id.labeledRadioButtonText).setTextColor(colors)
  }

  fun setHintTextColor(colors: ColorStateList?) {
    findViewById<CheckedTextView>(AppR.id.labeledRadioButtonHint).setTextColor(colors)
  }

  init {
    LayoutInflater.from(context).inflate(R.layout.widget_labeled_radio_button, this, true)
    // The inner radio ignores clicks and focus so touches land on the whole row, and it skips
    // state saving because the row saves the checked state itself.
    findViewById<RadioButton>(AppR.id.labeledRadioButtonRadio).apply {
      isClickable = false
      isFocusable = false
      background = null
      isSaveEnabled = false
    }
    isClickable = true
    isFocusable = true
    isSaveEnabled = true

    // This runs after inflation because it sets text, appearances and colors on the inflated
    // children.
    applyStyles()
  }

  constructor(context: Context, set: AttributeSet?) : this(context, attrs = set)

  private fun applyStyles() {
    // The indices are positions in the LabeledRadioButton styleable: 1 gives the text, 2 the hint,
    // 5 and 3 the text and hint appearances, and 0 and 4 their colors.
    val ta = context.obtainStyledAttributes(attrs, AppR.styleable.LabeledRadioButton, defStyleAttr, 0)
    // This is the fallback appearance for either label when its appearance attribute is missing.
    val textAppearance = R.style.Font_Caption_Error

    text = ta.getString(1)
    hint = ta.getString(2)
    setTextTextAppearance(
      ta.getResourceId(
        5,
        textAppearance
      )
    )
    setHintTextAppearance(
      ta.getResourceId(
        3,
        textAppearance
      )
    )
    // Colors are set after the appearances, so a color given here replaces the one the appearance
    // set.
    setTextTextColor(ta.getColorStateList(0))
    setHintTextColor(ta.getColorStateList(4))

    ta.recycle()
  }

  override fun onSaveInstanceState(): Parcelable {
    val superState = super.onSaveInstanceState()
    val stateSave = SavedState(superState!!)
    stateSave.isChecked = isChecked
    return stateSave
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // This expects the SavedState written by onSaveInstanceState, and restores the parent state
    // before reapplying the checked flag.
    val savedState = state as SavedState
    super.onRestoreInstanceState(savedState.superState)
    isChecked = savedState.isChecked
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    findViewById<RadioButton>(AppR.id.labeledRadioButtonRadio).isEnabled = enabled
    findViewById<CheckedTextView>(AppR.id.labeledRadioButtonText).isEnabled = enabled
    findViewById<CheckedTextView>(AppR.id.labeledRadioButtonHint).isEnabled = enabled
  }

  override fun isChecked(): Boolean = findViewById<RadioButton>(AppR.id.labeledRadioButtonRadio).isChecked

  override fun setChecked(checked: Boolean) {
    findViewById<RadioButton>(AppR.id.labeledRadioButtonRadio).isChecked = checked
    // The text label is kept in step with the radio so it can show the checked state too.
    findViewById<CheckedTextView>(AppR.id.labeledRadioButtonText).isChecked = checked
  }

  override fun toggle() {
    findViewById<RadioButton>(AppR.id.labeledRadioButtonRadio).isChecked =
      !findViewById<RadioButton>(AppR.id.labeledRadioButtonRadio).isChecked
    // Each view flips on its own, so the two agree afterwards only if they agreed before.
    findViewById<CheckedTextView>(AppR.id.labeledRadioButtonText).isChecked =
      !findViewById<CheckedTextView>(AppR.id.labeledRadioButtonText).isChecked
  }

  /**
   * @see Checkable.isChecked
   * @see Checkable.setChecked
   */
  private class SavedState : BaseSavedState {

    internal var isChecked: Boolean = false

    constructor(superState: Parcelable) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
      // The flag is read after the parent's fields, the same order in which writeToParcel writes
      // them.
      isChecked = parcel.readBooleanCompat()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeBooleanCompat(isChecked)
    }

    companion object {
      /**
       * This is exposed as a static field because the Parcelable contract looks for CREATOR.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(parcel: Parcel): SavedState {
          return SavedState(parcel)
        }

        override fun newArray(size: Int): Array<SavedState?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
