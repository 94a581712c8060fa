/*
 * A link span that draws its text without an underline and passes clicks to the given callback
 * when both the callback and the url are set, otherwise to URLSpan's default handling.
 */
package com.zaltafen.base.ui.widget

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

internal class URLSpanNoUnderline(private val url: String?, private val onClick: ((url: String) -> Unit)?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick?.let { listener ->
            url?.let { listener.invoke(it) } ?: super.onClick(widget)
        } ?: super.onClick(widget)
    }

}
