/*
 * Runs a consent onboarding flow. On init it loads the pending consent names for the logged user
 * and closes on failure or when there are none; otherwise it shows a state that the mapper builds
 * from those names and params.origin. The UI then calls the handlers, which read the current
 * content to move currentPage forward or back in a MultipleConsents state, or to emit side effects
 * such as Close and navigation. Accept and reject send the consent through the update use case and
 * clear the stored origin after a success. Handlers that depend on state do nothing unless content
 * is a Success.
 */
package com.zaltafen.consents.ui.boarding

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.consents.domain.ClearUserLoggedConsentsOriginUseCase
import com.zaltafen.consents.domain.ObtainLoggedUserConsentsRequestUseCase
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.model.Consent

internal class ConsentsBoardingViewModel(
    private val params: ConsentsParams,
    private val obtainLoggedUserConsentsRequestUseCase: ObtainLoggedUserConsentsRequestUseCase,
    private val clearUserLoggedConsentsOriginUseCase: ClearUserLoggedConsentsOriginUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val consentsStateUiMapper: ConsentsStateUiMapper,
) : BaseViewModel<ConsentsError, ConsentsState, ConsentsSideEffect>() {

    override fun onInit() {
        launch {
            // Loading is emitted before the request, so the screen shows progress while it runs; a
            // failed request only emits Close, and no error is shown.
            emitSuccess(ConsentsState.Loading)
            obtainLoggedUserConsentsRequestUseCase.obtainConsents().fold(
                onRight = { onConsentsObtained(it) },
                onLeft = { emitSideEffect(ConsentsSideEffect.Close) },
            )
        }
    }

    fun onBack() {
        launch {
            // Back is ignored while loading or while content holds anything other than a Success.
            val contentSuccess = content as? ConsentsState.Success ?: return@launch

            when (contentSuccess) {
                is ConsentsState.Success.SingleConsent -> emitSideEffect(ConsentsSideEffect.Close)
                is ConsentsState.Success.MultipleConsents -> {
                    var currentStep = contentSuccess.currentPage

                    // From the first page (index 0), back leaves the flow; from page 2 the state
                    // moves to page 1 and keeps the same steps.
                    if (currentStep > 0) {
                        currentStep--
                        emitSuccess(
                            ConsentsState.Success.MultipleConsents(
                                currentStep,
                                contentSuccess.steps
                            )
                        )
                    } else {
                        emitSideEffect(ConsentsSideEffect.Close)
                    }
                }
            }
        }
    }

    private suspend fun onConsentsObtained(consents: List<String>) {
        // An empty list means there is nothing to ask, so the flow closes instead of showing an
        // empty screen.
        if (consents.isEmpty()) {
            emitSideEffect(ConsentsSideEffect.Close)
        } else {
            emitSuccess(consentsStateUiMapper.map(consents, params.origin))
        }
    }

    /**
     * Accept and reject differ only in the agreed flag. The origin is cleared only after a
     * successful update, so a failed send leaves it in place.
     */
    private suspend fun acceptConsent(
        consentRequest: BoardingPage.ConsentRequest
    ): Either<Throwable, Consent> = updateConsentUseCase
        .updateConsent(
            Consent(consentRequest.consentName, true),
            params.origin
        )
        .onRight { clearUserLoggedConsentsOriginUseCase.clear() }

    private suspend fun rejectConsent(
        consentRequest: BoardingPage.ConsentRequest
    ): Either<Throwable, Consent> = updateConsentUseCase
        .updateConsent(
            Consent(consentRequest.consentName, false),
            params.origin
        )
        .onRight { clearUserLoggedConsentsOriginUseCase.clear() }

    fun onIntroActionClicked() {
        launch {
            val contentSuccess = content as? ConsentsState.Success ?: return@launch
            when (contentSuccess) {
                is ConsentsState.Success.SingleConsent -> return@launch
                is ConsentsState.Success.MultipleConsents -> {
                    // The next index is the current page plus one, with no check against the
                    // number of steps.
                    emitSuccess(
                        ConsentsState.Success.MultipleConsents(
                            contentSuccess.currentPage + 1,
                            contentSuccess.steps
                        )
                    )
                }
            }
        }
    }

    fun onConsentAcceptScopesClicked(request: BoardingPage.ConsentRequest) {
        launch {
            // When the mapper returns null, no side effect is emitted; the elvis return only ends
            // the coroutine early.
            consentsStateUiMapper.mapScopes(request)?.let(::emitSideEffect) ?: return@launch
        }
    }

    fun onConsentInfoClicked(request: BoardingPage.ConsentRequest) {
        launch {
            consentsStateUiMapper.mapMoreInfo(request)?.let(::emitSideEffect) ?: return@launch
        }
    }

    fun onConsentAcceptClicked(request: BoardingPage.ConsentRequest) {
        launch {
            // The state is read before the network call, so onConsentUpdated builds the next page
            // from the content as it was at click time.
            val contentSuccess = content as? ConsentsState.Success ?: return@launch
            acceptConsent(request).fold(
                onRight = { onConsentUpdated(contentSuccess, request, isAgreed = true) },
                onLeft = { emitError(ConsentsError.SendError) },
            )
        }
    }

    fun onConsentRejectClicked(request: BoardingPage.ConsentRequest) {
        launch {
            val contentSuccess = content as? ConsentsState.Success ?: return@launch
            rejectConsent(request).fold(
                onRight = { onConsentUpdated(contentSuccess, request, isAgreed = false) },
                onLeft = { emitError(ConsentsError.SendError) },
            )
        }
    }

    /**
     * A single consent closes after any successful answer. A multi-step flow moves one page
     * forward and records the answer on its summary pages.
     */
    private fun onConsentUpdated(
        state: ConsentsState.Success,
        consentRequest: BoardingPage.ConsentRequest,
        isAgreed: Boolean,
    ) {
        when (state) {
            is ConsentsState.Success.SingleConsent -> emitSideEffect(ConsentsSideEffect.Close)
            is ConsentsState.Success.MultipleConsents -> {
                val updatedAnswers = updateAnswers(state, consentRequest, isAgreed)
                emitSuccess(
                    state.copy(
                        currentPage = state.currentPage + 1,
                        steps = updatedAnswers,
                    )
                )
            }
        }
    }

    private fun updateAnswers(
        state: ConsentsState.Success.MultipleConsents,
        consentRequest: BoardingPage.ConsentRequest,
        isAnswered: Boolean,
    ) = state.steps.map { step ->
        when (step) {
            is BoardingPage.Summary -> {
                // Answers are matched by consentName, so every summary entry with that name takes
                // the new value; all other steps pass through unchanged.
                val updatedAnswers = step.answers.map { answer ->
                    val isConsentInSummary =
                        answer.consentRequest.consentName == consentRequest.consentName

                    if (isConsentInSummary) {
                        // The request stays the same, and the flag is passed as the second copied
                        // property.
                        answer.copy(answer.consentRequest, isAnswered)
                    } else {
                        answer
                    }
                }
                step.copy(answers = updatedAnswers)
            }
            else -> step
        }
    }

    fun onSummaryActionClicked() {
        launch {
            val contentSuccess = content as? ConsentsState.Success ?: return@launch
            when (contentSuccess) {
                is ConsentsState.Success.SingleConsent -> return@launch
                is ConsentsState.Success.MultipleConsents -> {
                    // The summary action closes the flow only in the multi-step state; a single
                    // consent ignores it.
                    emitSideEffect(ConsentsSideEffect.Close)
                }
            }
        }
    }

    fun onSettingsClicked() {
        launch(true) {
            emitSideEffect(ConsentsSideEffect.NavigateToSettings)
        }
    }
}
