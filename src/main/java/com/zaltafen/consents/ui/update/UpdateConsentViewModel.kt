/*
 * Drives a settings screen that shows and toggles one consent, named by the navigation parameter.
 * Initialisation emits a loading state carrying the title, fetches the consent and emits the
 * mapped state; if the fetch fails, the consent is shown as not accepted. A toggle flips the
 * switch at once, sends the update, rebuilds the state from the stored result and then emits a
 * side effect. Screen tracking and the more-info link run separately from this state flow.
 */
package com.zaltafen.consents.ui.update

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.consents.domain.ConsentEventOrigin
import com.zaltafen.consents.domain.ObtainConsentUseCase
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

class UpdateConsentViewModel(
    private val consentTypeNavigationParam: ConsentTypeNavigationParam,
    private val obtainConsentUseCase: ObtainConsentUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val updateConsentViewMapper: UpdateConsentViewMapper,
    private val eventTracker: EventTracker,
    private val eventMapper: UpdateConsentEventMapper,
) : BaseViewModel<Unit, UpdateConsentState, UpdateConsentSideEffect>() {

    override fun onInit() = launch(showLoading = true, onError = {
        onConsentObtained(Consent(consentTypeNavigationParam.consentName, false))
    }) {
        emitSuccess(UpdateConsentState.Loading(updateConsentViewMapper.mapTitle(consentTypeNavigationParam)))
        obtainConsentUseCase.obtainConsent(consentTypeNavigationParam.consentName).fold(
            onLeft = { throw it },
            onRight = { consent -> onConsentObtained(consent) }
        )
    }

    fun onStart() = launch {
        eventMapper.mapConsentScreen(consentTypeNavigationParam, ConsentEventOrigin.Settings).also {
            eventTracker.track(it)
        }
    }

    private suspend fun onConsentObtained(consent: Consent) {
        emitSuccess(updateConsentViewMapper.mapConsent(consentTypeNavigationParam, consent))
    }

    /**
     * If the update fails, the state is rebuilt with the previous value, so the switch reverts to
     * the stored choice.
     */
    fun onConsentChanged(accepted: Boolean) = launch(showLoading = true, onError = {
        onConsentObtained(Consent(consentTypeNavigationParam.consentName, !accepted))
    }) {
        // The switch flips only when a consent state is already shown; a Loading state is left
        // unchanged.
        updateIfSuccess {
            if (it is UpdateConsentState.ConsentState) it.copy(checked = accepted)
            else it
        }
        val consent = Consent(consentTypeNavigationParam.consentName, accepted)
        updateConsentUseCase.updateConsent(consent, UserLoggedConsentsOrigin.Settings).fold(
            onLeft = { throw it },
            onRight = { onConsentObtained(it) }
        )
        // Reached only when the update succeeded, because a Left throws before this line.
        notifyConsentChanged()
    }

    private fun notifyConsentChanged() {
        emitSideEffect(UpdateConsentSideEffect.ChangesTakeEffect)
    }

    fun onMoreInfoClicked() = launch {
        // When the mapper gives no URL, no side effect is emitted.
        updateConsentViewMapper.moreInfoUrl()?.also {
            emitSideEffect(UpdateConsentSideEffect.OpenMoreInfo(it))
        }
    }
}
