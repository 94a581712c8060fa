package com.zaltafen.consents.ui.update

/**
 * Sealed, so a when over it must cover both cases.
 */
sealed interface UpdateConsentSideEffect {
    data class OpenMoreInfo(val url: String) : UpdateConsentSideEffect
    data object ChangesTakeEffect : UpdateConsentSideEffect
}
