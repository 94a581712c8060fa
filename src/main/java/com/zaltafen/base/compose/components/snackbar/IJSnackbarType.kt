/*
 * Names the three snackbar kinds; showSnackbar defaults to Info.
 */
package com.zaltafen.base.compose.components.snackbar

enum class IJSnackbarType {
    Success,
    Info,
    Error
}
