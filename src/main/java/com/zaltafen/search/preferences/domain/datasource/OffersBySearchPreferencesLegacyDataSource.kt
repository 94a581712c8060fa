/*
 * Same paged fetch signature as the current offers source, but it returns the legacy offers model.
 */
package com.zaltafen.search.preferences.domain.datasource

import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferencesLegacy

/**
 * The deprecation message is empty, so callers get a compiler warning with no replacement named.
 */
@Deprecated("")
interface OffersBySearchPreferencesLegacyDataSource {
    suspend fun obtain(referer : OfferReferer, nextId : String?, pageSize : Int) : Either<Throwable, OffersBySearchPreferencesLegacy>
}
