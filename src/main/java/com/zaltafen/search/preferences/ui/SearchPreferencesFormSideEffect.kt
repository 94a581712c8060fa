/*
 * Sealed set of two form side effects, so an exhaustive when needs no else.
 */
package com.zaltafen.search.preferences.ui

sealed interface SearchPreferencesFormSideEffect {
    data object SaveSuccess : SearchPreferencesFormSideEffect
    data object Skipped : SearchPreferencesFormSideEffect
}
