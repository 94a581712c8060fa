/*
 * Requests one page of offers matching the user's saved search preferences from the REST API on
 * the IO dispatcher. It wraps the call's outcome in an Either and then builds the legacy domain
 * model from a successful response. That model holds the mapped offers, the next-page cursor and
 * the overview title, and the cursor and title are null when the response omits them.
 */
package com.zaltafen.search.preferences.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.preferences.data.api.SearchPreferencesRestApi
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesLegacyDataSource
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferencesLegacy
import com.zaltafen.searchlisting.data.mapper.OfferItemApiLegacyMapper

import kotlinx.coroutines.withContext

@Deprecated("For ")
class OffersBySearchPreferencesLegacyDataSourceImpl(
    private val restApi: SearchPreferencesRestApi,
    private val offerItemApiMapper: OfferItemApiLegacyMapper
) : OffersBySearchPreferencesLegacyDataSource {
    override suspend fun obtain(
        referer: OfferReferer,
        nextId: String?,
        pageSize: Int
    ): Either<Throwable, OffersBySearchPreferencesLegacy> {
        // The map step is chained on the result of withContext, so converting offers runs on the
        // caller's dispatcher once the network call has returned.
        return withContext(DispatchersProvider.io) {
            try {
                Either.Right(
                    restApi.getOffersBySearchPreferences(
                        referer.zone,
                        nextId,
                        pageSize
                    )
                )
            } catch (e: Throwable) {
                // Only the API call is guarded here, so any exception thrown by the offer mapper
                // below is not caught and reaches the caller.
                Either.Left(e)
            }
        }.map {response ->
            OffersBySearchPreferencesLegacy(
                offerItemApiMapper.mapOffers(
                    response.offers,
                    referer = referer
                ),
                response.navigation?.next,
                response.overview?.title
            )
        }
    }
}
