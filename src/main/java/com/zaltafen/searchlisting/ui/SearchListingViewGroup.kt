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

    // Consumes every key event before the IME sees it
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // Returning true marks the event handled, so it is not dispatched further.
        return true
    }
}
