/*
 * Loads one page of offers that match the search preferences. The referer, nextId and page size go
 * straight to the data source, and its Either of failure or result is returned.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences

class ObtainOffersBySearchPreferencesUseCase(private val dataSource: OffersBySearchPreferencesDataSource) {

    /**
     * nextId may be null and is passed on unchanged. pageSize is not checked here, so its range is
     * left to the data source.
     */
    suspend fun obtain(
        referer: OfferReferer,
        nextId: String?,
        pageSize: Int,
    ): Either<Throwable, OffersBySearchPreferences> = useCase { dataSource.obtain(referer, nextId, pageSize) }
}
