package com.zaltafen.language.ui.bottomsheet

/**
 * One-shot effects for the sheet; Finish is the only one and carries no data.
 */
internal sealed class AddLanguageSideEffect {
    data object Finish : AddLanguageSideEffect()
}
