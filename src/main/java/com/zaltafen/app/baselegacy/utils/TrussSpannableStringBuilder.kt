package com.zaltafen.app.baselegacy.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.ArrayDeque

/**
 * Builds styled text: a span pushed with pushSpan covers everything appended until its popSpan.
 */
class TrussSpannableStringBuilder {

    private val builder = SpannableStringBuilder()
    /**
     * Each entry is the text length when pushSpan ran and its span; the last one pushed is popped
     * first.
     */
    private val stack = ArrayDeque<Pair<Int, Any>>()

    /**
     * A null appends nothing.
     */
    fun append(text: CharSequence?): TrussSpannableStringBuilder = apply { builder.append(text ?: "") }

    fun pushSpan(span: Any): TrussSpannableStringBuilder = apply { stack.push(builder.length to span) }

    fun popSpan(): TrussSpannableStringBuilder = apply {
        // Throws NoSuchElementException when no pushSpan is left to match.
        val (start, span) = stack.pop()
        // Example: pushed at length 3, popped at length 8, the span covers 3 to 8.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Spans still open end at the end of the text.
     */
    fun build(): CharSequence {
        while (stack.isNotEmpty()) popSpan()
        return builder
    }
}
