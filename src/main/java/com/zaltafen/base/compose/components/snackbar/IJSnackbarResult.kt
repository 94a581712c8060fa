package com.zaltafen.base.compose.components.snackbar

/**
 * Returned by showSnackbar. Whichever of performAction or dismiss comes first decides it.
 */
enum class IJSnackbarResult {
    /**
     * The Snackbar was dismissed without the action being performed. Either by timeout or by
     * the user.
     */
    Dismissed,

    /**
     * The action on the Snackbar was clicked.
     */
    ActionPerformed
}
