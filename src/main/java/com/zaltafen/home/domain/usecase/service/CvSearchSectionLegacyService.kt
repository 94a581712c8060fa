/*
 * Builds a home list section of offers that match the logged-in user's CV. It checks the session,
 * loads the CV, turns it into a search query and passes that query with the offer limit to
 * HomeSearchSectionService. It yields null when nobody is logged in or when the CV gives no facet.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.cv.domain.model.Cv
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.home.domain.SearchHomeQuery
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.searchlisting.domain.model.SelectedFacet

@Deprecated("")
class CvSearchSectionLegacyService(
    private val session: Session,
    private val obtainCVDataSource: CvDataSource,
    private val homeSearchSectionService: HomeSearchSectionService,
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeListSection? {
        if (!session.isLoggedIn()) {
            return null
        }

        // A Left result is thrown instead of becoming null, so a failed CV load reaches the caller
        // as an exception.
        val cv = when (val either = obtainCVDataSource.obtainCv()) {
            is Either.Left -> throw either.left
            is Either.Right -> either.right
        }

        val searchQuery = with(cv) {
            buildSearchParamsFromCv()
        }

        // With no province in the CV there is no facet, so the section is skipped even when the
        // keyword is set.
        return if (searchQuery.selectedFacets.isEmpty()) {
            null
        } else {
            homeSearchSectionService.obtain(searchQuery, maxNumOfOffers)
        }
    }

    /**
     * The keyword comes only from the first experience's title, or is empty. The province becomes
     * the only facet, and only when its key is not null.
     */
    private fun Cv.buildSearchParamsFromCv(): SearchHomeQuery {
        val provinceKey = personalData?.province?.key?.let {
            SelectedFacet(FilterTypeLegacy.Province.key, listOf(it))
        }
        val keyword = experience.firstOrNull()?.title.orEmpty()
        return SearchHomeQuery(
            keyword = keyword,
            referrer = OfferReferer.HomeSearchCv,
            selectedFacets = listOfNotNull(provinceKey)
        )
    }
}
