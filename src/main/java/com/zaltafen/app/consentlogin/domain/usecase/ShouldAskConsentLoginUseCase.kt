/*
 * Decides whether the user must be shown the terms-use consent screen. It returns false when the
 * feature flag hides the screen, when the session is not logged in, or when the local flag already
 * says accepted. Otherwise it asks ConsentDataSource for the terms-use consent and syncs the local
 * flag with the answer.
 */
package com.zaltafen.app.consentlogin.domain.usecase

import com.zaltafen.app.consentlogin.datasource.ConsentLoginDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.experimentation.ShouldHideConsentTermsUseScreenFeatureFlag
import com.zaltafen.consents.domain.model.Consent

class ShouldAskConsentLoginUseCase(
    private val consentDataSource: ConsentDataSource,
    private val consentLoginDataSource: ConsentLoginDataSource,
    private val session: Session,
    private val shouldHideConsentTermsUseScreenFeatureFlag: ShouldHideConsentTermsUseScreenFeatureFlag,
) {

    suspend fun shouldAskForLoginConsent(): Boolean = useCase {
        if (consentTermsUseIsDisabled() || session.isLoggedIn().not()) {
            return@useCase false
        }
        if (consentLoginDataSource.isConsentLoginAlreadyAccepted()) return@useCase false
        try {
            // A Left result is thrown, and an empty list counts as not agreed, so the user is
            // asked.
            val isConsentAgreed = consentDataSource.obtainConsents(listOf("terms-use"))
                .fold({ throw it }, { it })
                .firstOrNull()
                ?: Consent("terms-use", false)

            if (isConsentAgreed.isAgreed) {
                consentLoginDataSource.setConsentLoginAsAccepted()
            } else {
                consentLoginDataSource.clearConsentLogin()
            }

            isConsentAgreed.isAgreed.not()
        } catch (controlledException: ApiRuntimeControlledException) {
            // Only ApiRuntimeControlledException is caught here, and it answers false, so the
            // screen is not shown.
            false
        }
    }

    private fun consentTermsUseIsDisabled() = shouldHideConsentTermsUseScreenFeatureFlag.mustNotShow()
}
