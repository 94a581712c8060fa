/*
 * A Material text field that works as a tap-to-pick selector: it hosts a non-editable
 * auto-complete text view and shows a dropdown-arrow end icon. Releasing a touch on the text, or
 * clicking the icon, clears any error, marks the layout activated and calls actionListener.
 * setText later writes the chosen value and clears the activated state.
 */
package com.zaltafen.base.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.base.ui.R

@SuppressLint("ClickableViewAccessibility")
class SelectorFieldView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attributeSet, defStyleAttr) {

    var actionListener: (() -> Unit)? = null

    @SuppressLint("PrivateResource")
    @DrawableRes
    private val dropdownArrowRes = R.drawable.mtrl_dropdown_arrow

    init {
        val editText = object : AppCompatAutoCompleteTextView(getContext()) {
            // The field is only filled through the action listener, never by typing
            override fun getDefaultEditable(): Boolean = false
        }
        editText.apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Adding the view to the TextInputLayout is what makes it the layout's editText, which
            // setText writes to.
            addView(this)
            setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    requestFocus()
                    callActionListener()
                    view.performClick()
                }
                // Returning false leaves the event to the text view's own handling, so its normal
                // focus and click processing still run.
                false
            }
        }
        setEndIconDrawable(dropdownArrowRes)
        setEndIconOnClickListener { callActionListener() }
        isEndIconVisible = true
    }

    private fun callActionListener() {
        error = null
        isActivated = true
        isHovered = false
        actionListener?.invoke()
    }

    fun setText(text: CharSequence?) {
        isActivated = false
        editText?.setText(text)
    }
}
