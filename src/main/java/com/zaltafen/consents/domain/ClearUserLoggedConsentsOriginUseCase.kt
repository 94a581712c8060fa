/*
 * Use case that runs removal of the stored logged-in consents origin through the shared useCase
 * wrapper.
 */
package com.zaltafen.consents.domain

import com.zaltafen.base.coroutines.useCase

class ClearUserLoggedConsentsOriginUseCase(private val consentDataSource: ConsentDataSource) {

    suspend fun clear() = useCase { consentDataSource.removeUserLoggedConsentsOrigin() }
}
