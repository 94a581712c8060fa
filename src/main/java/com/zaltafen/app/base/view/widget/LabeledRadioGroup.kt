/*
 * Stacks LabeledRadioButton children vertically and makes them a single-choice group. Clicking one
 * button checks it, unchecks the rest and reports its position and view through
 * onRadioButtonSelected. The buttons are kept in a list in child order, filled both when views are
 * added in code and when inflation finishes.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.zaltafen.app.base.utils.extension.onClick

class LabeledRadioGroup(
  context: Context,
  val attrs: AttributeSet? = null,
  val defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val radioButtons = mutableListOf<LabeledRadioButton>()

  var onRadioButtonSelected: ((Int, LabeledRadioButton) -> Unit)? = null

  init {
    orientation = VERTICAL
  }

  constructor(context: Context, set: AttributeSet?) : this(context, attrs = set)

  override fun addView(view: View, index: Int) {
    super.addView(view, index)

    if (view is LabeledRadioButton) {
      // Index the new button gets inside the group
      val desiredIndex = if (index == -1) radioButtons.size
        else children.take(index).count { it is LabeledRadioButton }.coerceAtMost(radioButtons.size)

      // Reset view listener
      view.onClick {
        // The position is looked up at click time, so it is still right after later insertions.
        onRadioButtonClicked(radioButtons.indexOf(view), view)
      }
      radioButtons.add(desiredIndex, view)
    }

  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Register views defined in XML
    children
      .filter { it is LabeledRadioButton }
      .forEach { radioButtons.add(it as LabeledRadioButton) }

    radioButtons.forEach { button: LabeledRadioButton ->
      button.onClick {
        onRadioButtonClicked(radioButtons.indexOf(button), button)
      }
    }
  }

  /**
   * This checks every button whose id matches and unchecks the rest, so an id that matches none
   * clears the group.
   */
  fun check(id: Int) {
    radioButtons.forEach { button ->
      button.isChecked = (button.id == id)
    }
  }

  val checked: LabeledRadioButton?
    get() = radioButtons.firstOrNull { it.isChecked }

  // The callback for the radio buttons clicked in this group
  private fun onRadioButtonClicked(index: Int, button: LabeledRadioButton) {
    // The other buttons are unchecked before the callback runs, so the callback sees the final
    // state.
    radioButtons.forEach { it.isChecked = it == button }

    onRadioButtonSelected?.invoke(index, button)
  }

}
