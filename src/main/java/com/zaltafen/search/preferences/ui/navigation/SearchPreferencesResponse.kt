/*
 * Outcomes of editing search preferences. Success and Skip expose the result codes the contract
 * matches, and Cancel covers every other code.
 */
package com.zaltafen.search.preferences.ui.navigation

sealed interface SearchPreferencesResponse {

    data object Success : SearchPreferencesResponse {
        val resultCode: Int = 1
    }

    data object Skip : SearchPreferencesResponse {
        val resultCode: Int = 2
    }

    data object Cancel : SearchPreferencesResponse {
        private val resultCode: Int = -1
    }
}
