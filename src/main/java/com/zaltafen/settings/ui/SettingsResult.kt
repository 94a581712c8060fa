/*
 * Lists the outcomes a settings flow can report: a changed email with its new address, cancel or
 * success for account closure, and canceled or updated for cookies.
 */
package com.zaltafen.settings.ui

sealed interface SettingsResult {

    data class ChangeEmail(
        val newEmail: String,
    ) : SettingsResult

    /**
     * Serves only as a namespace; this object is not a SettingsResult, only its nested objects
     * are.
     */
    object CloseAccount {

        data object Cancel : SettingsResult {
            override fun toString(): String = "Cancel"
        }

        data object Success : SettingsResult {
            override fun toString(): String = "Success"
        }
    }

    /**
     * Also a namespace; only Canceled and Updated implement SettingsResult.
     */
    object ManageCookies {

        data object Canceled : SettingsResult {
            override fun toString(): String = "Canceled"
        }

        data object Updated : SettingsResult {
            override fun toString(): String = "Updated"
        }
    }
}
