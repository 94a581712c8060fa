package com.zaltafen.base.ui

import android.view.View

/**
 * Use this class to request the "host" the display of some information/feedback. The actual display
 * method will depend on the host/screen. This keeps the UI platform/components agnostic so they
 * don't have to worry about how to prompt this to the user.
 */
data class ScreenNotification(
    val message: CharSequence,
    val duration: Duration = Duration.SHORT,
    val action: Pair<String, (() -> Unit)>? = null,
    val anchorView: View? = null,
    val bottomMarginRes: Int? = null,
    val type: Type = Type.INFO
) {
    /**
     * The duration of the message,
     */
    enum class Duration {
        SHORT,
        LONG,
        /**
         * INFINITE maps to an indefinite Snackbar, so it stays until dismissed, for example by its
         * action.
         */
        INFINITE
    }

    enum class Type {
        INFO,
        SUCCESS,
        ERROR
    }

    /**
     * Secondary constructors let Java callers pass only a duration or only a type; every other
     * field falls back to the same defaults as the primary constructor.
     */
    constructor(message: CharSequence, duration: Duration) : this(
        message = message,
        duration = duration,
        action = null,
        anchorView = null,
        bottomMarginRes = null
    )

    /**
     * The type is passed positionally after the named arguments, which Kotlin allows because it
     * lands in its own position as the last parameter.
     */
    constructor(message: CharSequence, type: Type) : this(
        message = message,
        duration = Duration.SHORT,
        action = null,
        anchorView = null,
        bottomMarginRes = null,
        type
    )
}
