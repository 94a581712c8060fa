/*
 * Immutable description of one on-screen message: its text, how long it stays, an optional
 * labelled callback, where to place it and a severity type that later picks the colours.
 */
package com.zaltafen.app.base.view.notification

import android.view.View
import kotlin.Pair

data class ScreenNotification @JvmOverloads constructor(
    val message: CharSequence,
    val duration: Duration = Duration.SHORT,
    val action: Pair<String, () -> Unit>? = null,
    val anchorView: View? = null,
    val bottomMarginRes: Int? = null,
    val type: Type = Type.INFO
) {

    /**
     * Lets callers give only a message and a type; the duration falls back to SHORT and there is
     * no action, anchor or margin.
     */
    constructor(message: CharSequence, type: Type) : this(
        message, Duration.SHORT, null, null, null, type
    )

    enum class Type {
        INFO,
        SUCCESS,
        ERROR
    }

    enum class Duration {
        SHORT,
        LONG,
        INFINITE
    }
}
