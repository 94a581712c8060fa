/*
 * Builds a home offers section from the logged-in user's CV. The keyword is the title of the first
 * experience entry, the CV province becomes a province facet, and the query is sent to
 * HomeSearchSectionService with the HomeSearchCv referrer.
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

class CvSearchSectionService(
    private val session: Session,
    private val obtainCVDataSource: CvDataSource,
    private val homeSearchSectionService: HomeSearchSectionService
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeListSection? {
        // For a logged-out user the CV is never requested and no section is returned.
        if (!session.isLoggedIn()) return null

        // A failed CV fetch is rethrown as its Left value rather than turned into null, so callers
        // must handle the exception.
        val cv = when (val cvResult = obtainCVDataSource.obtainCv()) {
            is Either.Left -> throw cvResult.left
            is Either.Right -> cvResult.right
        }
        val searchParams = buildSearchParamsFromCv(cv)

        // A CV without a province key gives no facets, so no section is returned even when a job
        // title exists.
        if (searchParams.selectedFacets.isEmpty()) return null

        return homeSearchSectionService.obtain(searchParams, maxNumOfOffers)
    }

    private fun buildSearchParamsFromCv(cv: Cv): SearchHomeQuery {
        val provinceFacet = cv.personalData?.province?.key?.let {
            SelectedFacet(
                facetKey = FilterTypeLegacy.Province.key,
                facetValueKeys = listOf(it)
            )
        }

        // No experience entries or a null title give an empty keyword.
        val cvJobTitle = cv.experience.firstOrNull()?.title.orEmpty()
        val cvFacets = listOfNotNull(provinceFacet)

        return SearchHomeQuery(
            keyword = cvJobTitle,
            referrer = OfferReferer.HomeSearchCv,
            selectedFacets = cvFacets
        )
    }
}
