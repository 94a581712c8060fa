package com.zaltafen.app.base.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher with empty callbacks, so a subclass overrides only the one it needs.
 */
open class TextWatcherAdapter : TextWatcher {
    /**
     * The overrides stay open, so a subclass can replace any one of these no-op callbacks.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
