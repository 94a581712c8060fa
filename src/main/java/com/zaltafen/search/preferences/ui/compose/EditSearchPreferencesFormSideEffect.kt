/*
 * One-off outcomes the edit form emits: either saving succeeded or the user skipped.
 */
package com.zaltafen.search.preferences.ui.compose

sealed interface EditSearchPreferencesFormSideEffect {
    data object SaveSuccess : EditSearchPreferencesFormSideEffect
    data object Skipped : EditSearchPreferencesFormSideEffect
}
