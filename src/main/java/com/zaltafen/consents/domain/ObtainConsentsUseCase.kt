/*
 * Fetches the stored consents for the given names by passing the request straight to the data
 * source inside useCase.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.consents.domain.model.Consent

class ObtainConsentsUseCase(private val consentDataSource: ConsentDataSource) {

    suspend fun obtainConsents(consents: List<String>): Either<Throwable, List<Consent>> = useCase {
        consentDataSource.obtainConsents(consents)
    }
}
