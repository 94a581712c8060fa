/*
 * Loads a page of offers picked from the user's search preferences on the IO dispatcher and wraps
 * the outcome in Either. Any thrown error is captured as Left, except a not-found error, which
 * becomes the Empty result rather than a failure. A successful response becomes Filled, holding
 * the next page cursor, the overview title and each offer mapped with the given referer.
 */
package com.zaltafen.search.preferences.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.offerlist.data.mapper.OfferItemApiMapper
import com.zaltafen.search.preferences.data.api.SearchPreferencesRestApi
import com.zaltafen.search.preferences.data.model.OffersBySearchPreferencesApiResponse
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences
import kotlinx.coroutines.withContext

class OffersBySearchPreferencesDataSourceImpl(
    private val restApi: SearchPreferencesRestApi,
    private val offerItemApiMapper: OfferItemApiMapper
) : OffersBySearchPreferencesDataSource {

    // region OffersBySearchPreferencesDataSource

    override suspend fun obtain(
        referer: OfferReferer,
        nextId: String?,
        pageSize: Int
    ): Either<Throwable, OffersBySearchPreferences> =
        withContext(DispatchersProvider.io) {
            val result: Either<Throwable, OffersBySearchPreferencesApiResponse> = try {
                // The referer's zone, the nextId cursor and the page size are passed to the API
                // unchanged.
                Either.Right(restApi.getOffersBySearchPreferences(referer.zone, nextId, pageSize))
            } catch (e: Throwable) {
                Either.Left(e)
            }
            when (result) {
                // A missing resource means there are no offers, not a failure
                is Either.Left -> when (result.left) {
                    is ApiNotFoundException -> Either.Right(OffersBySearchPreferences.Empty)
                    else -> Either.Left(result.left)
                }
                is Either.Right -> Either.Right(
                    OffersBySearchPreferences.Filled(
                        result.right.navigation?.next,
                        result.right.overview?.title.orEmpty(),
                        result.right.offers.map { offerApiModel ->
                            offerItemApiMapper.toDomain(offerApiModel, null, referer)
                        }
                    )
                )
            }
        }

    // endregion
}
