/*
 * Wraps snackbar text as either a literal string or an Int resource id.
 */
package com.zaltafen.base.compose.components.snackbar

sealed interface IjSnackbarResource {
    data class AsString(
        val string: String
    ) : IjSnackbarResource

    data class AsResource(
        val stringRes: Int
    ) : IjSnackbarResource
}
