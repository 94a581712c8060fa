/*
 * Clickable text span that runs a plain callback when tapped and draws its link without an
 * underline unless underline is true.
 */
package com.zaltafen.base.ui.widget.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineClickableSpan(
    private val underline: Boolean = false,
    private val onClick: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
       onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
    }
}
