/*
 * Contract for showing or hiding an application, with failure returned through Either.
 */
package com.zaltafen.applications.domain.visibility

import com.zaltafen.base.domain.Either

interface ApplicationVisibilityDataSource {

    suspend fun changeVisibility(applicationId: String, hidden:Boolean) : Either<Throwable,Unit>
}
