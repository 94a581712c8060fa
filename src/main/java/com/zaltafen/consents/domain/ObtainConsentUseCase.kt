/*
 * Loads a single consent by name and never returns a missing one.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.consents.domain.model.Consent

class ObtainConsentUseCase(private val consentDataSource: ConsentDataSource) {

    suspend fun obtainConsent(consentName: String): Either<Throwable, Consent> = useCase {
        consentDataSource.obtainConsent(consentName).map { consent ->
            consent ?: Consent(consentName, false)
        }
    }
}
