/*
 * A vertical LinearLayout that lists its LabeledRadioButton children in child order and makes them
 * mutually exclusive: a click checks one button, unchecks the rest and reports the button's
 * position and the button to onRadioButtonSelected.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.zaltafen.base.ui.extension.onClick

class LabeledRadioGroup @JvmOverloads constructor(
    context: Context,
    val attrs : AttributeSet? = null,
    val defStyleAttr : Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val radioButtons = mutableListOf<LabeledRadioButton>()

    val checked : LabeledRadioButton?
        get() = radioButtons.firstOrNull { it.isChecked }

    init {
        this.orientation = VERTICAL
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)

        if (child is LabeledRadioButton) {
            // Index -1 appends. Otherwise the slot is the number of radio buttons before the new
            // child. For example, with children [text, A, text], adding B at 2 counts one button,
            // so B goes to slot 1.
            val realIndex = if (index == -1) radioButtons.size
                else children.take(index).count { it is LabeledRadioButton }.coerceAtMost(radioButtons.size)

            // The index is looked up at click time, so later insertions shift it.
            child.onClick { onRadioButtonClicked(radioButtons.indexOf(child), child) }
            radioButtons.add(realIndex, child)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        children.filter { it is LabeledRadioButton }.forEach {  radioButtons.add(it as LabeledRadioButton) }
        radioButtons.forEach {  button ->  button.onClick { onRadioButtonClicked(radioButtons.indexOf(button), button) } }
    }

    var onRadioButtonSelected : ((Int, LabeledRadioButton) -> Unit)? = null


    /**
     * Checks by view id without calling onRadioButtonSelected; an unknown id unchecks every
     * button.
     */
    fun check(radioButtonId: Int) {
        radioButtons.forEach {
            it.isChecked = it.id == radioButtonId
        }
    }

    private fun onRadioButtonClicked(index: Int, radioButton: LabeledRadioButton) {
        radioButtons.forEach {
            it.isChecked = it == radioButton
        }

        onRadioButtonSelected?.invoke(index, radioButton)
    }
}
