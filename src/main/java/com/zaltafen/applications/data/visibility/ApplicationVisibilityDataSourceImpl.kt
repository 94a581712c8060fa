/*
 * Hides or shows an application via the visibility REST API, returning failures as Either.Left
 * instead of throwing.
 */
package com.zaltafen.applications.data.visibility

import com.zaltafen.applications.domain.visibility.ApplicationVisibilityDataSource
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import kotlinx.coroutines.withContext

class ApplicationVisibilityDataSourceImpl(
  private val applicationVisibilityRestApi: ApplicationVisibilityRestApi
): ApplicationVisibilityDataSource {

  override suspend fun changeVisibility(
    applicationId: String,
    hidden: Boolean
  ): Either<Throwable, Unit> =
    try {
      // The blocking Retrofit call is moved onto the IO dispatcher.
      withContext(DispatchersProvider.io) {
        applicationVisibilityRestApi.updateVisibility(applicationId, hidden)
      }
      // Reached only if the PUT did not throw; its response is discarded.
      Either.Right(Unit)
    } catch (e: Throwable) {
      Either.Left(e)
    }
}
