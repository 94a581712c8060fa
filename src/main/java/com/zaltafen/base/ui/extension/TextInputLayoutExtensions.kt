package com.zaltafen.base.ui.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.clearErrorOnType(onClear: () -> Unit = {}) {
    // Without an inner EditText nothing is attached.
    editText?.also { editText ->
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing only when an error is shown keeps onClear from firing on every
                // keystroke.
                if (error != null) {
                    error = null
                    // Disabling the error also frees the space reserved for the message.
                    isErrorEnabled = false
                    onClear()
                }
            }
        })
    }
}

/**
 * Sets an [onChange] action whenever the text has changed
 */
fun TextInputLayout.onTextChange(onChange: (text: String) -> Unit) {
    editText?.also { editText ->
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is passed on each change, including an empty string.
                if (s != null) {
                    onChange.invoke(s.toString())
                }
            }
        })
    }
}

/** Gets the inner edit text value (null if blank) or sets the text of the inner edit text */
var TextInputLayout.text: String?
    get() {
        // Blank or whitespace-only input reads as null, so callers need not trim.
        return editText?.text?.toString()?.takeIf {
            it.isNotBlank()
        }
    }
    set(value) {
        // Setting null empties the field; no-op without an inner EditText.
        editText?.setText(value)
    }

/** Sets the selected text in a DropDown without filtering the other options, it'll raise an exception if not AutoCompleteTextView type */
fun TextInputLayout.setDropdownText(value: String?) {
    when(editText) {
        is AutoCompleteTextView -> {
            (editText as AutoCompleteTextView).setText(value, false)
        }

        else -> {
            // Throws IllegalStateException for any other editor, including a missing one.
            error("EditText.setDropdownText() must be used on or DropDowns only")
        }
    }
}

/** The accessor names some callers use for [text]. */
@JvmName("textOf")
fun TextInputLayout.getText(): String? = text

@JvmName("setTextOf")
fun TextInputLayout.setText(value: String?) {
    text = value
}
