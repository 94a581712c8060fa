/*
 * A text view that hides itself as soon as it is built and never shows the referer it is given, so
 * it stays hidden unless other code changes its visibility.
 */
package com.zaltafen.offerlist.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.ui.extension.hide

class OfferRefererOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // The referer is not shown; the overlay stays hidden.
    fun setReferer(referer: OfferReferer?) {}

    /**
     * Runs after the superclass constructor, so views built in code and views inflated from
     * layouts both start hidden.
     */
    init {
        hide()
    }
}
