/*
 * Lists the ways a dialog can close, as passed to the DialogInfo dismiss callback.
 */
package com.zaltafen.base.compose.components.dialog

sealed interface DialogResult {

    data object Positive : DialogResult

    data object Negative : DialogResult

    data object Dismissed : DialogResult
}
