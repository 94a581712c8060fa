package com.zaltafen.base.compose.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text given either as it is or as a string resource, resolved when it is shown.
 */
sealed interface TextUiModel {
    /**
     * Shown exactly as given, whatever the locale.
     */
    data class Plain(val text: String) : TextUiModel

    data class Resource(@StringRes val resourceId: Int) : TextUiModel

    /**
     * Resource is resolved through stringResource inside composition, so it follows the current
     * configuration and locale.
     */
    @Composable
    fun asString(): String = when (this) {
        is Plain -> text
        is Resource -> stringResource(resourceId)
    }
}
