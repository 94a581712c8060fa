/*
 * Describes a dialog to display: each variant carries window properties and a callback that
 * receives a DialogResult, and alerts require only a positive button while custom dialogs supply
 * all their content.
 */
package com.zaltafen.base.compose.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

sealed interface DialogInfo {

    val dismiss: (DialogResult) -> Unit

    val properties: DialogProperties

    // region dismiss
    fun dismiss(result: DialogResult = DialogResult.Dismissed) {
        dismiss.invoke(result)
    }
    // endregion

    interface AlertDialog : DialogInfo {

        val negativeButton: (@Composable () -> Unit)?

        val positiveButton: @Composable () -> Unit

        val content: (@Composable () -> Unit)?

        val title: (@Composable () -> Unit)?
    }

    interface Custom : DialogInfo {

        val content: @Composable () -> Unit
    }
}
