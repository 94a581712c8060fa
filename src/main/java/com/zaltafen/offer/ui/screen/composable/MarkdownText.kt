/*
 * Renders a markdown string inside a Compose layout by hosting a platform AppCompatTextView
 * through AndroidView and letting Markwon fill it. The composable turns a Compose TextStyle, plus
 * the ambient content color and alpha, into TextView settings through the private apply helpers,
 * each of which changes the same view in place. Styling runs before setMarkdown. The font family
 * is set before style and weight, so those two adjust the family's typeface instead of the default
 * one.
 */
package com.zaltafen.offer.ui.screen.composable

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.font.resolveAsTypeface
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import io.noties.markwon.Markwon

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
) {
    val context = LocalContext.current
    // One Markwon instance is kept across recompositions with no key, so it is built with the
    // context of the first composition.
    val markwon = remember { Markwon.create(context) }
    val contentColor = LocalContentColor.current
    val contentAlpha = LocalContentAlpha.current
    AndroidView(
        modifier = modifier,
        factory = { AppCompatTextView(it) },
        update = remember(markwon, markdown, color, style, contentColor, contentAlpha) {
            {
                applyTextColor(
                    it,
                    (if (color == Color.Unspecified) {
                        if (style.color != Color.Unspecified) {
                            style.color
                        } else {
                            contentColor.copy(alpha = contentAlpha)
                        }
                    } else {
                        color
                    }).toArgb(),
                )
                applyFontSize(it, style)
                applyLineHeight(it, style)
                applyTextDecoration(it, style)
                applyTextAlign(it, style.textAlign)
                // A null family skips resolution and keeps whatever typeface the view already has.
                if (style.fontFamily != null) {
                    applyFontFamily(it, style)
                }
                // Style and weight run after the family, so each one builds on the typeface
                // currently on the view.
                style.fontStyle?.let { fontStyle -> applyFontStyle(it, fontStyle) }
                style.fontWeight?.let { fontWeight -> applyFontWeight(it, fontWeight) }
                markwon.setMarkdown(it, markdown)
            }
        },
    )
}

/**
 * Only Italic maps to ITALIC, and every other value passes NORMAL together with the view's current
 * typeface.
 */
private fun applyFontStyle(view: TextView, fontStyle: FontStyle) {
    val fontStyleConstant = if (fontStyle == FontStyle.Italic) {
        Typeface.ITALIC
    } else {
        Typeface.NORMAL
    }
    view.setTypeface(view.typeface, fontStyleConstant)
}

/**
 * A new resolver resolves the Compose family, treating unset weight, style and synthesis as
 * Normal, Normal and All, and the result is cast to a platform Typeface.
 */
private fun applyFontFamily(view: TextView, textStyle: TextStyle) {
    val context = view.context
    val resolver = createFontFamilyResolver(context)
    val fontFamily = textStyle.fontFamily
    val fontWeight = textStyle.fontWeight ?: FontWeight.Normal
    val fontStyle = textStyle.fontStyle ?: FontStyle.Normal
    val fontSynthesis = textStyle.fontSynthesis ?: FontSynthesis.All
    val typeFaceResult = resolver.resolveAsTypeface(fontFamily, fontWeight, fontStyle, fontSynthesis)
    view.typeface = typeFaceResult.value as Typeface
}

private fun applyFontWeight(view: TextView, fontWeight: FontWeight) {
    // The three-argument create takes a numeric weight, such as 700 for Bold. It keeps italics
    // only if the current typeface reports them, so an italic set by applyFontStyle survives.
    view.setTypeface(Typeface.create(view.typeface, fontWeight.weight, view.typeface?.isItalic == true))
}

private fun applyTextColor(view: TextView, argbColor: Int) {
    view.setTextColor(argbColor)
}

private fun applyFontSize(view: TextView, textStyle: TextStyle) {
    view.setTextSize(COMPLEX_UNIT_SP, textStyle.fontSize.value)
}

private fun applyTextDecoration(view: TextView, textStyle: TextStyle) {
    val decoration = textStyle.textDecoration
    // Only an exact LineThrough sets the strike flag, and every other decoration clears it. The or
    // and and-inverse masks leave all other paint flags untouched.
    if (decoration == TextDecoration.LineThrough) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

private fun applyLineHeight(view: TextView, textStyle: TextStyle) {
    val lineHeight = textStyle.lineHeight
    // Only sp line heights are applied, and em or unspecified values leave the view's spacing as
    // it is. The value is converted with the display metrics and truncated, so 20.sp at a scale
    // factor of 2.0 gives 40 px.
    if (lineHeight.isSp) {
        TextViewCompat.setLineHeight(
            view,
            TypedValue.applyDimension(
                COMPLEX_UNIT_SP,
                lineHeight.value,
                view.context.resources.displayMetrics,
            ).toInt(),
        )
    }
}

private fun applyTextAlign(view: TextView, align: TextAlign) {
    // Left and Right map to the layout-relative START and END, so in a right-to-left locale Left
    // aligns to the right. Justify and any unmatched value fall back to START.
    view.gravity = when {
        align == TextAlign.Left -> Gravity.START
        align == TextAlign.Start -> Gravity.START
        align == TextAlign.Right -> Gravity.END
        align == TextAlign.End -> Gravity.END
        align == TextAlign.Center -> Gravity.CENTER_HORIZONTAL
        else -> Gravity.START
    }
    // Justify also turns on inter-word justification, which TextView offers only from API 29. On
    // older versions, justified text stays start-aligned.
    if (SDK_INT >= Build.VERSION_CODES.Q && align == TextAlign.Justify) {
        view.justificationMode = JUSTIFICATION_MODE_INTER_WORD
    }
}
