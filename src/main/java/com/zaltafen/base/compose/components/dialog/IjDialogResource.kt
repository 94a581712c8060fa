/*
 * Models dialog text as styled text, a plain string or an Android string resource ID, so callers
 * can pass whichever form they have.
 */
package com.zaltafen.base.compose.components.dialog

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

sealed interface IjDialogResource {
    data class AsAnnotatedString(val annotatedString: AnnotatedString) :
        IjDialogResource

    data class AsString(val text: String) : IjDialogResource

    data class AsResource(@StringRes val resourceId: Int) : IjDialogResource
}
