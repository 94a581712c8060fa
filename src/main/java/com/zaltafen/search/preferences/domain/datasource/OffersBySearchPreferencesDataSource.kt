/*
 * Declares a suspending paged offer fetch that takes a referer, a nullable next id and a page
 * size, and returns either a Throwable or the results.
 */
package com.zaltafen.search.preferences.domain.datasource

import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences

interface OffersBySearchPreferencesDataSource {
    suspend fun obtain(referer : OfferReferer, nextId : String?, pageSize : Int) : Either<Throwable, OffersBySearchPreferences>
}
