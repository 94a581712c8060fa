package com.zaltafen.base.compose.components.snackbar

import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by snackbar in different states.
 *
 * @param background The background color.
 * @param content The color of the content.
 * @param action The content color of actions.
 */
class SnackbarColors internal constructor(
    val background: Color,
    val content: Color,
    val action: Color
) {

    /**
     * Two instances are equal when all three colors match, regardless of identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarColors) return false
        if (background != other.background) return false
        if (content != other.content) return false
        if (action != other.action) return false
        return true
    }

    /**
     * Uses the same three fields as equals, so equal instances share a hash. Keep both in step
     * when adding a field.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "SnackbarColors(" +
            "background=$background, " +
            "content=$content, " +
            "action=$action)"
    }
}
