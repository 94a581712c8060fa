package com.zaltafen.app.base.view.fragment

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.zaltafen.base.ui.extension.getColorAttribute

/**
 * A link inside a text: drawn in the theme's secondary colour, without underline; subclasses say
 * what a tap does.
 */
abstract class CustomClickableSpan(private val context: Context) : ClickableSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = getColorAttribute(context, com.google.android.material.R.attr.colorSecondary)
        // Without a super call, ClickableSpan's default link colour and underline never apply.
        textPaint.isUnderlineText = false
    }
}
