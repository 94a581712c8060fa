/*
 * Login account-block test variants; byKey matches keys ignoring case, e.g. "Snackbar" gives
 * SNACKBAR, and null or unknown keys give CONTROL.
 */
package com.zaltafen.app.experiment

enum class LoginAccountBlockTestVariant(val key: String) {
    CONTROL("control"),
    SNACKBAR("snackbar"),
    BOTTOM_SHEET("bottom_sheet");

    companion object {
        fun byKey(key: String?) =
            values().find { it.key.equals(key, ignoreCase = true) } ?: CONTROL
    }
}
