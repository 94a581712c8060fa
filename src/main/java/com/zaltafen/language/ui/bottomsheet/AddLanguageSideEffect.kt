/*
 * Holds one-off events from the add-language flow; Finish is the only one.
 */
package com.zaltafen.language.ui.bottomsheet

sealed class AddLanguageSideEffect {
    data object Finish : AddLanguageSideEffect()
}
