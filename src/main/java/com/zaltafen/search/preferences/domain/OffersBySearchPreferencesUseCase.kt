/*
 * Fetches offers matching the user's search preferences. It forwards the referer, paging cursor
 * and page size unchanged to the data source. It wraps the call in the useCase helper, so callers
 * receive an Either with Throwable on the failure side.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences

class OffersBySearchPreferencesUseCase(
    private val offersBySearchPreferencesDataSource: OffersBySearchPreferencesDataSource
) {
    /**
     * nextId and pageSize reach the data source as given. A null nextId is passed through without
     * any check here.
     */
    suspend fun obtain(
        referer: OfferReferer,
        nextId: String?,
        pageSize: Int
    ): Either<Throwable, OffersBySearchPreferences> = useCase {
        offersBySearchPreferencesDataSource.obtain(referer, nextId, pageSize)
    }
}
