/*
 * Builds a home feed section of offers matching the job title of the logged-in user's most recent
 * CV experience, searched within the CV's province. The CV, search and ad-insertion steps run in
 * that order. The method returns null when the user isn't logged in, the CV isn't obtained, the CV
 * has no province, or the search finds no offers.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.home.domain.model.HomeFeedSection
import com.zaltafen.search.domain.SearchDataSource
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.search.domain.model.SearchResult

class HomeCvLastExperienceSectionService(
    private val session: Session,
    private val cvDataSource: CvDataSource,
    private val searchDataSource: SearchDataSource,
    private val adInsertService: HomeAdInsertService
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeFeedSection? {
        if (!session.isLoggedIn()) return null

        // A failed or empty CV lookup ends the method with no section.
        val cv = cvDataSource.obtainCv().toRightValueOrNull() ?: return null

        // With no experience flagged as the last one, the keyword is an empty string, so the
        // search is filtered only by province.
        val jobTitle = cv.experience.find { it.isLastExperience }?.title ?: ""
        val province = cv.personalData?.province ?: return null
        // Only the province filter is applied. listOfNotNull drops a null province key, which
        // leaves that filter with no values.
        val appliedFilters = Filters.empty.copy(
            filters = listOf(
                Filter(
                    type = FilterType.Province,
                    values = listOfNotNull(province.key)
                )
            )
        )
        val searchResult: SearchResult = searchDataSource.search(
            query = SearchQuery.ByParams(
                keyword = jobTitle,
                normalizedJobTitleIds = emptyList(),
                saveSearch = false,
                filters = appliedFilters,
                maxResults = maxNumOfOffers,
                referer = OfferReferer.HomeSearchCv,
                isRetrieveFacets = false
            ),
            searchOrigin = SearchOrigin.HOME
        )

        // This check means the ad service only ever receives a non-empty list.
        if (searchResult.items.isEmpty()) return null

        // take caps the list at maxNumOfOffers even if the data source returns more than
        // maxResults. The ads use the keyword and filters echoed back by the search.
        val offersWithAds = adInsertService.insertAds(
            items = searchResult.items.take(maxNumOfOffers),
            keyword = searchResult.keyword,
            appliedFilters = searchResult.appliedFilters,
            dataLayer = searchResult.dataLayer,
        )

        // The section's keyword is the CV job title rather than the search's keyword, and the
        // location is the province's display value.
        return HomeFeedSection.CvLastExperience(
            offers = offersWithAds,
            keyword = jobTitle,
            location = cv.personalData?.province?.value,
            dataLayer = searchResult.dataLayer
        )
    }
}
