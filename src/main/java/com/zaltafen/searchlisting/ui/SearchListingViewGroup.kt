package com.zaltafen.searchlisting.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout

@Deprecated("")
class SearchListingViewGroup(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Passes key events on before the IME sees them
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // Defers to the default dispatch so children and the IME still receive the event.
        return super.dispatchKeyEventPreIme(event)
    }
}
