/*
 * Sends an agreed terms-use consent with the Signup origin through ConsentDataSource, then marks
 * the consent login as accepted in ConsentLoginDataSource.
 */
package com.zaltafen.app.consentlogin.domain.usecase

import com.zaltafen.app.consentlogin.datasource.ConsentLoginDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

class AcceptConsentLoginUseCase(
    private val consentDataSource: ConsentDataSource,
    private val consentLoginDataSource: ConsentLoginDataSource,
) {
    suspend fun acceptConsentLogin() = useCase {
        val consent = Consent("terms-use", true)
        val operationResult = consentDataSource.sendConsent(consent, UserLoggedConsentsOrigin.Signup)
        // A Left result is thrown, so the local accepted flag is set only after the send succeeds.
        when (operationResult) {
            is Either.Left -> throw operationResult.left
            is Either.Right -> consentLoginDataSource.setConsentLoginAsAccepted()
        }
    }
}
