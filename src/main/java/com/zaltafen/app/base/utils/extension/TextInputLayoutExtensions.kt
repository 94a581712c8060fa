package com.zaltafen.app.base.utils.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the error of this [TextInputLayout] when the user types.
 *
 * Calls the onClear handler whenever the text changes while an error is shown
 *
 * @param onClear code to run when clearing error
 */
fun TextInputLayout.clearErrorOnType(onClear: () -> Unit = {}) {
    this.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every keystroke but acts only while an error is set, so onClear fires once
            // per shown error, not per character.
            if (this@clearErrorOnType.error != null) {
                this@clearErrorOnType.error = null
                this@clearErrorOnType.isErrorEnabled = false
                onClear()
            }
        }
    })
}

/**
 * Blank or whitespace-only input reads back as null, so callers never see an empty string.
 */
var TextInputLayout.text: String?
    get() = editText?.text?.toString()?.ifBlank { null }
    set(value) {
        editText?.setText(value)
    }

fun TextInputLayout.setDropdownText(text: String?) {
    // Throws IllegalStateException when the inner field is not an AutoCompleteTextView.
    check(editText is AutoCompleteTextView) { "EditText.setDropdownText() must be used on or DropDowns only" }
    (editText as AutoCompleteTextView).setText(text, false)
}

fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}
