/*
 * Deletes a recent search by id, returning Right(Unit) on success or the caught API exception as
 * Left.
 */
package com.zaltafen.recentsearch.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.domain.Either

class DeleteRecentSearchUseCase(private val recentSearchDataSource: RecentSearchDataSource) {

    suspend fun deleteRecentSearch(searchId: Long): Either<Throwable, Unit> = useCase {
        try {
            // Only ApiGeneralErrorException becomes a Left; any other exception is not caught
            // here.
            Either.Right(recentSearchDataSource.delete(searchId))
        } catch (e: ApiGeneralErrorException) {
            Either.Left(catchError(e))
        }
    }

    private fun catchError(apiException: ApiGeneralErrorException): ApiGeneralErrorException {
        return apiException
    }
}
