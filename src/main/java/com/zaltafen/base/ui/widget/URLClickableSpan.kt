/*
 * Link span that hands its URL to the onClick callback when both are non-null, and otherwise falls
 * back to URLSpan's default click handling.
 */
package com.zaltafen.base.ui.widget

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

internal class URLClickableSpan(
    private val url: String?,
    private val onClick: ((String) -> Unit)?,
) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

    override fun onClick(widget: View) {
        if (onClick != null && url != null) {
            onClick.invoke(url)
        } else {
            super.onClick(widget)
        }
    }
}
