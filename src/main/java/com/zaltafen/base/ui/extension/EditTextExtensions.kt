/*
 * Wraps EditText listeners in lambdas: one reports each text change as a String, the other runs a
 * callback when an enter, done or next editor action arrives.
 */
package com.zaltafen.base.ui.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.addTextChangedListener(listener: (String) -> Unit): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            listener(s.toString())
        }
    }
    // The watcher is returned so the caller can later detach it with removeTextChangedListener.
    addTextChangedListener(textWatcher)
    return textWatcher
}

fun EditText.setOnEditorEnterAction(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        when {
            // A null event only affects the last check; returning true consumes the action, while
            // false leaves the default editor handling in place.
            actionId == KeyEvent.KEYCODE_ENTER ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER -> {
                callback()
                true
            }
            else -> false
        }
    }
}
