/*
 * Fetches the origin recorded for logged-in user consents by passing the request to the data
 * source inside useCase.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

class ObtainConsentsOriginUseCase(private val consentDataSource: ConsentDataSource) {

    suspend fun obtainOrigin(): UserLoggedConsentsOrigin = useCase {
        consentDataSource.obtainUserLoggedConsentsOrigin()
    }
}
