/*
 * Models the consent screen as loading or as success, and success holds either one consent request
 * or an ordered list of boarding steps with the current index.
 */
package com.zaltafen.consents.ui.boarding

sealed interface ConsentsState {

    data object Loading : ConsentsState

    sealed interface Success : ConsentsState {
        data class SingleConsent(
            val consent: BoardingPage.ConsentRequest
        ) : Success

        data class MultipleConsents(
            val currentPage: Int,
            val steps: List<BoardingPage>
        ) : Success
    }
}
