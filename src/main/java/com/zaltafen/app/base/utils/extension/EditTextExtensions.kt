/*
 * Adapts EditText listeners to lambdas: one forwards each text change as a String, the other runs
 * a callback on enter or an IME done or next action.
 */
package com.zaltafen.app.base.utils.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Registers the watcher and returns it, so the caller can later remove it with
 * removeTextChangedListener.
 */
fun EditText.addTextChangedListener(listener: (String) -> Unit): TextWatcher =
    object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) = listener(s.toString())

        override fun afterTextChanged(p0: Editable?) {
        }
    }.also { addTextChangedListener(it) }

inline fun EditText.setOnEditorEnterAction(crossinline callback: () -> Unit) =
    setOnEditorActionListener { _, actionId, event ->
        val keycodeEnter = event?.keyCode == KeyEvent.KEYCODE_ENTER
        val imeActionEnter =
            actionId == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
        // Returning true consumes the action so the default editor handling does not run; any
        // other action returns false and keeps it.
        if (imeActionEnter || keycodeEnter) {
            callback()
            true
        } else {
            false
        }
    }
