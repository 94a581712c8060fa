/*
 * Drives a report-offer form screen. onInit loads the form data, the report reasons and the login
 * status, publishes them as one success state and then starts a watcher per form field.
 * changeFormData swaps in the whole edited form; the watchers compare each field with its last
 * value and clear only the errors of fields that changed. send submits the form for params.newBOId
 * and either stores validation errors in the state or turns the outcome into a one-off side effect
 * for the screen.
 */
package com.zaltafen.reportoffer.ui

import androidx.lifecycle.viewModelScope

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.reportoffer.domain.ObtainReportOfferFormUseCase
import com.zaltafen.reportoffer.domain.SendReportOfferUseCase
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.domain.model.SendReportOfferError
import com.zaltafen.reportoffer.ui.events.ReportOfferSendClicked
import com.zaltafen.reportoffer.ui.events.ReportOfferSendConfirmed
import com.zaltafen.reportoffer.ui.events.ReportOfferSettingsClicked
import com.zaltafen.reportoffer.ui.navigation.ReportOfferParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class ReportOfferViewModel(
    private val params: ReportOfferParams,
    private val session: Session,
    private val eventTracker: EventTracker,
    private val obtainReportOfferFormUseCase: ObtainReportOfferFormUseCase,
    private val sendReportOfferUseCase: SendReportOfferUseCase,
    private val reportOfferDictionaryFactory: ReportOfferDictionaryFactory
) : BaseViewModel<Unit, ReportOfferState, ReportOfferSideEffect>() {

    override fun onInit() {
        launch {
            // The three loads run one after another inside one coroutine, so the state is emitted
            // only once all of them have returned.
            val formData = obtainReportOfferFormUseCase.obtain()
            val items = reportOfferDictionaryFactory.getDictionaryItems()
            val isNotLoggedIn = !session.isLoggedIn()
            emitSuccess(
                ReportOfferState(
                    formData = formData,
                    reportReasons = items,
                    isNotLoggedIn = isNotLoggedIn
                )
            )
            // The watchers start after the first success state is emitted. Each watcher emits its
            // first value at once, so every watcher runs one time right after loading.
            launchFieldChanges()
        }
    }

    private fun launchFieldChanges() {
        // A change of reason resets dataVeracity to false. If it was true, that change also
        // triggers the dataVeracity watcher below, which clears the dataVeracity errors. The flag
        // is true only when a reason is selected and its id is exactly 4. A null reason gives
        // false.
        state.formDataFieldChanged { it.formData.reportReason }
            .onEach {
                updateIfSuccess { state ->
                    val reportReason = state.formData.reportReason
                    state.copy(
                        formData = state.formData.copy(dataVeracity = false),
                        formErrors = state.formErrors.copy(reportReasons = emptySet()),
                        isReportReasonOther = reportReason != null && reportReason.id == 4
                    )
                }
            }
            .launchIn(viewModelScope)

        state.formDataFieldChanged { it.formData.description }
            .onEach {
                updateIfSuccess { state ->
                    state.copy(formErrors = state.formErrors.copy(description = emptySet()))
                }
            }
            .launchIn(viewModelScope)

        state.formDataFieldChanged { it.formData.name }
            .onEach {
                updateIfSuccess { state ->
                    state.copy(formErrors = state.formErrors.copy(name = emptySet()))
                }
            }
            .launchIn(viewModelScope)

        state.formDataFieldChanged { it.formData.surnames }
            .onEach {
                updateIfSuccess { state ->
                    state.copy(formErrors = state.formErrors.copy(surnames = emptySet()))
                }
            }
            .launchIn(viewModelScope)

        state.formDataFieldChanged { it.formData.email }
            .onEach {
                updateIfSuccess { state ->
                    state.copy(formErrors = state.formErrors.copy(email = emptySet()))
                }
            }
            .launchIn(viewModelScope)

        state.formDataFieldChanged { it.formData.dataVeracity }
            .onEach {
                updateIfSuccess { state ->
                    state.copy(formErrors = state.formErrors.copy(dataVeracity = emptySet()))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the whole form rather than merging a single field. The field watchers then work out
     * which fields differ and clear only their errors.
     */
    fun changeFormData(formData: ReportOfferFormData) {
        updateIfSuccess {
            it.copy(formData = formData)
        }
    }

    @Suppress("ReturnCount")
    fun send() {
        // The click is tracked before the state checks, so it is counted even when a missing state
        // or missing form data ends the send early with no request.
        launch(showDialog = true) {
            eventTracker.track(ReportOfferSendClicked())

            val state = content ?: return@launch
            val formData = state.formData ?: return@launch

            val either = sendReportOfferUseCase.send(params.newBOId, formData)
            when (either) {
                is Either.Left -> when (val e = either.left) {
                    is SendReportOfferError.UnexpectedError -> emitSideEffect(ReportOfferSideEffect.UnexpectedError)
                    is SendReportOfferError.NotActiveOffer -> emitSideEffect(ReportOfferSideEffect.NotActiveOfferError)
                    is SendReportOfferError.AlreadyReported -> emitSideEffect(ReportOfferSideEffect.AlreadyReportedError)
                    is SendReportOfferError.Validation -> updateIfSuccess { current ->
                        emitSideEffect(ReportOfferSideEffect.FormError)
                        current.copy(formErrors = e.formErrors)
                    }
                }
                is Either.Right -> {
                    // The branches are checked in order, so login status wins. For example, a
                    // logged-out user with anonymousPersonalData true gets OfferNotLoggedReported,
                    // while a logged-in user with it true gets AnonymousOfferReported. Login is
                    // checked again here rather than read from isNotLoggedIn in the state.
                    val event: ReportOfferSideEffect = when {
                        !session.isLoggedIn() -> ReportOfferSideEffect.OfferNotLoggedReported
                        formData.anonymousPersonalData -> ReportOfferSideEffect.AnonymousOfferReported
                        else -> ReportOfferSideEffect.OfferReported
                    }
                    // The confirmation event is tracked only on a successful send and before the
                    // side effect is emitted.
                    eventTracker.track(ReportOfferSendConfirmed())
                    emitSideEffect(event)
                }
            }
        }
    }

    // Emits the selected value of each successful state, only when it changes
    private fun <R> Flow<UiState<Unit, ReportOfferState>>.formDataFieldChanged(
        function: (ReportOfferState) -> R
    ): Flow<R> = filterSuccess().map { function(it) }.distinctUntilChanged()

    /**
     * Only the settings link is tracked. The privacy-policy link below emits the same navigation
     * side effect without tracking.
     */
    fun navigateToSettings(url: String) {
        eventTracker.track(ReportOfferSettingsClicked())
        emitSideEffect(ReportOfferSideEffect.NavigateToUrl(url))
    }

    fun navigateToPrivacyPolicy(url: String) {
        emitSideEffect(ReportOfferSideEffect.NavigateToUrl(url))
    }
}
