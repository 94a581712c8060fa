/*
 * Runs a job search for the listing screen and turns the response into display sections. search
 * starts the main query and a two-result bold query concurrently inside a performance trace. Once
 * the main result arrives, it may load companies for the returned keyword, then builds a
 * SearchListingResult from the main result. buildSections puts the bold offers ahead of the
 * regular offers with ads inserted, then splits that list at the first non-matching offer into
 * matching and backpack sections.
 */
package com.zaltafen.searchlisting.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.firebase.FirebasePerformanceWrapper
import com.zaltafen.company.domain.CompaniesDataSource
import com.zaltafen.company.domain.model.Company
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.recentsearch.domain.RecentSearchDataSource
import com.zaltafen.search.domain.SearchDataSource
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.search.domain.model.SearchQueryEmphasis
import com.zaltafen.search.domain.model.SearchResult
import com.zaltafen.searchlisting.domain.model.SearchListingResult
import com.zaltafen.searchlisting.domain.model.SearchListingSection
import com.zaltafen.searchorder.domain.datasource.SearchOrderDataSource
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import kotlinx.coroutines.async

class SearchListingUseCase(
    private val searchDataSource: SearchDataSource,
    private val companiesDataSource: CompaniesDataSource,
    private val searchOrderDataSource: SearchOrderDataSource,
    private val recentSearchDataSource: RecentSearchDataSource,
    private val searchListingAdInsertService: SearchListingAdInsertService,
    private val firebasePerformance: FirebasePerformanceWrapper
) {

    suspend fun search(query: SearchQuery): SearchListingResult = useCase {
        firebasePerformance.traceSuspend("SearchListing") {
            val searchOffers = async {
                // A query with order None falls back to the order stored in searchOrderDataSource;
                // any other order is kept as given.
                val order = query.order.takeIf { it != SearchResultOrderType.None } ?: searchOrderDataSource.getOrder()
                searchDataSource.search(query.with(order = order), SearchOrigin.SEARCH).also {
                    // Only the first page is saved as the last search, so paging through results
                    // does not save it again.
                    if (query.page == QueryPage.FIRST_PAGE) {
                        saveLastSearch(it)
                    }
                }
            }
            val boldOffers = async {
                // Same query capped at two results with bold emphasis; it runs alongside the main
                // search, and its items are placed ahead of the regular offers.
                searchDataSource.search(query.with(maxResults = 2, emphasis = SearchQueryEmphasis.Bold), SearchOrigin.SEARCH)
            }

            // The company lookup needs the keyword and normalized job title ids returned by the
            // main search, so that search must finish first.
            val offersResult = searchOffers.await()

            val companies = async {
                // When shouldLoadCompanies returns false, the deferred yields null, which later
                // becomes an empty company list.
                if (shouldLoadCompanies(offersResult.keyword, offersResult.normalizedJobTitleIds.isNotEmpty())) {
                    companiesDataSource.loadCompanies(offersResult.keyword)
                } else {
                    null
                }
            }

            // The company and bold deferreds are awaited only here, while building the sections; a
            // company load with no right value counts as no companies.
            val result = offersResult.run {
                SearchListingResult(
                    searchId = searchId,
                    totalPages = totalPages,
                    totalItems = totalItems,
                    keyword = keyword,
                    normalizedJobTitleIds = normalizedJobTitleIds,
                    appliedFilters = appliedFilters,
                    availableSortingMethods = availableSortingMethods.toList(),
                    isEligibleForAutomaticAlertCreation = isEligibleForAutomaticAlertCreation,
                    sortBy = sortBy,
                    sections = buildSections(query, companies.await()?.toRightValueOrNull() ?: emptyList(), offersResult, boldOffers.await().items),
                    searchVersion = searchVersion,
                    dataLayer = dataLayer,
                    metadata = metadata,
                    location = location
                )
            }
            result
        }
    }

    private suspend fun saveLastSearch(result: SearchResult) {
        // Each location key is the first value of the first applied filter of that type, or null
        // when no such filter is applied.
        recentSearchDataSource.saveLastSearch(
            lastSearchKeyword = result.keyword,
            lastSearchCountryKey = result.appliedFilters.filters.find { it.type == FilterType.Country }?.values?.firstOrNull(),
            lastSearchProvinceKey = result.appliedFilters.filters.find { it.type == FilterType.Province }?.values?.firstOrNull(),
            lastSearchCityKey = result.appliedFilters.filters.find { it.type == FilterType.City }?.values?.firstOrNull()
        )
    }

    private suspend fun buildSections(
        query: SearchQuery,
        companies: List<Company>,
        offersResult: SearchResult,
        boldOffersResult: List<OfferListItem>
    ): List<SearchListingSection> {
        val matchingOffers = boldOffersResult + searchListingAdInsertService.insertAds(query, offersResult.items, offersResult.dataLayer)
        // Everything before the first non-matching offer is shown as matching, the rest goes to the backpack
        val splitIndex = matchingOffers.indexOfFirst { it is OfferListItem.OfferItem && !it.match }
            .let { if (it < 0) matchingOffers.size else it }
        val offers = matchingOffers.subList(0, splitIndex)
        // Example: with five items where the third is a non-matching offer, splitIndex is 2, so
        // items 0–1 are matching and items 2–4 go to the backpack. Only OfferItem entries can
        // trigger the split, and with no non-matching offer the backpack list is empty.
        val backPackOffers = matchingOffers.subList(splitIndex, matchingOffers.size.coerceAtLeast(splitIndex))
        val companiesSection = companies.map {
            OfferListItem.CompanyItem(
                sdrn = it.sdrn,
                logoUrl = it.logoUrl,
                name = it.name,
                description = it.description
            )
        }.let(SearchListingSection::CompaniesSection)
        val matchingSection = SearchListingSection.MatchingOffersSection(offersResult.totalItems, offers)
        // The backpack section is built only when the result has a header; without one, the offers
        // after the split appear in no section.
        val backpackSection = offersResult.backpackHeader?.let { header ->
            SearchListingSection.BackpackOffersSection(header.title.orEmpty(), header.subtitle.orEmpty(), backPackOffers)
        }
        // Sections keep the order companies, matching, backpack, and any section without items is
        // dropped.
        return listOfNotNull(companiesSection, matchingSection, backpackSection).filter { it.items.isNotEmpty() }
    }

}
