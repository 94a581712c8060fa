/*
 * Scroll listener that hides or shows an apply button depending on whether the visible bottom has
 * reached the anchor view's top.
 */
package com.zaltafen.app.offer.view

import android.view.View

import androidx.core.widget.NestedScrollView

class OfferApplyScrollBehavior(
    private val anchor: View,
    private val showButton: () -> Unit,
    private val hideButton: () -> Unit
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // This is the visible bottom edge in content coordinates. For example, scrollY 300 plus a
        // height of 800 gives 1100.
        val scrollViewBottom = scrollY + v.measuredHeight
        val anchorPosition = anchor.top

        // With anchor.top at 1000, a bottom of 1100 calls hideButton, and scrollY 100 (bottom 900)
        // calls showButton. This runs on every scroll event, so the callbacks repeat.
        if (scrollViewBottom >= anchorPosition) hideButton()
        else showButton()
    }

}
