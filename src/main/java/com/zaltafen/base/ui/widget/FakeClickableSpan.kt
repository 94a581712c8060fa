package com.zaltafen.base.ui.widget

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * This class aims to fall in the edge case where a ClickableSpan has link appearance but
 * should not execute any action.
 */
class FakeClickableSpan : CharacterStyle(), UpdateAppearance {

    /**
     * Each instance takes the next value of a shared counter, so no two spans created in one
     * process share an id.
     */
    private val id: Int = sIdCounter++

    override fun updateDrawState(ds: TextPaint) {
        // Only recolors the text to the link color; it handles no clicks, unlike a ClickableSpan.
        ds.color = ds.linkColor
    }

    companion object {
        private var sIdCounter = 0
    }
}
