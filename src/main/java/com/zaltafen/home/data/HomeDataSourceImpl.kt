/*
 * Loads the home screen's recent-search offers from the REST API on the IO dispatcher, but only
 * for logged-in sessions. Both methods fetch the same response. One maps it into a legacy home
 * section that includes data-layer values. The other maps it into an OffersByRecentSearch of
 * domain offer items. When the session is not logged in, both return null without calling the API.
 */
package com.zaltafen.home.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.home.data.api.HomeRestApi
import com.zaltafen.home.domain.HomeDataSource
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.home.domain.model.OffersByRecentSearch
import com.zaltafen.offerlist.data.mapper.OfferItemApiMapper
import com.zaltafen.searchlisting.data.mapper.OfferItemApiLegacyMapper
import kotlinx.coroutines.withContext

internal class HomeDataSourceImpl(
    private val session: Session,
    private val restApi: HomeRestApi,
    private val offersMapper: OfferItemApiLegacyMapper,
    private val offerItemApiMapper: OfferItemApiMapper
) : HomeDataSource {

    @Deprecated("To be removed when HomeItemsAsStatePresentationStrategy is removed")
    override suspend fun obtainRecentSearchSectionLegacy(): HomeListSection.RecentSearchOffers? =
        withContext(DispatchersProvider.io) {
            if (session.isLoggedIn()) {
                val result = restApi.homeRecentSearchOffers()
                HomeListSection.RecentSearchOffers(
                    offersMapper.mapOffers(result.items, referer = OfferReferer.from(result.zone)),
                    result.title,
                    OfferDataLayer.homeValues(result.dataLayer)
                )
            } else {
                null
            }
        }

    /**
     * The return type is inferred as a nullable OffersByRecentSearch, because the else branch
     * yields null.
     */
    override suspend fun obtainRecentSearchSection() =
        withContext(DispatchersProvider.io) {
            if (session.isLoggedIn()) {
                val result = restApi.homeRecentSearchOffers()

                OffersByRecentSearch(
                    result.title,
                    result.items.map {
                        // Every item gets the same referer, built from the response zone, and null
                        // as its second argument.
                        offerItemApiMapper.toDomain(
                            it,
                            null,
                            OfferReferer.from(result.zone)
                        )
                    }
                )
            } else {
                null
            }
        }
}
