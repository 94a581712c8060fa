/*
 * Describes one snackbar to show, including its message, optional action label, duration, type and
 * layout, along with its action and dismiss callbacks.
 */
package com.zaltafen.base.compose.components.snackbar

import androidx.compose.material.SnackbarDuration

interface IJSnackbarData {
    val message: IjSnackbarResource
    val actionLabel: IjSnackbarResource?
    val duration: SnackbarDuration
    val type: IJSnackbarType
    val layout: IJSnackbarLayout
    fun performAction()
    fun dismiss()
}
