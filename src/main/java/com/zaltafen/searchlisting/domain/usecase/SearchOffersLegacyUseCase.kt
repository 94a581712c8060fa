/*
 * Builds one page of a legacy offer search as a list section with ads, and times it under the
 * "Search" performance trace. The main search, a bold-only search and two campaign logo lookups
 * start together. The company lookup starts only once the main result is in, because it depends on
 * that result. Bold offers come first, then the main offers, and other job boards' offers are
 * added on the last page. The ad inserter gets the finished section, lazy logo suppliers and
 * Saitama ad items that the selected country can switch off. The passed query's order is
 * overwritten before any task starts.
 */
package com.zaltafen.searchlisting.domain.usecase

import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.firebase.FirebasePerformanceWrapper
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.company.domain.CompaniesDataSource
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recentsearch.domain.RecentSearchDataSource
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.searchlisting.domain.datasource.SearchAggregatedOffersDataSource
import com.zaltafen.searchlisting.domain.datasource.SearchOffersLegacyDataSource
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchOffersResult
import com.zaltafen.searchlisting.domain.model.SearchResultsListSectionLegacy
import com.zaltafen.searchlisting.domain.model.SearchType
import com.zaltafen.searchorder.domain.datasource.SearchOrderDataSource
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Holds only collaborators and no state of its own between calls, although search writes the order
 * back into the caller's query object.
 */
@Deprecated("")
class SearchOffersLegacyUseCase internal constructor(
    private val searchOffersDataSource: SearchOffersLegacyDataSource,
    private val adInsertService: OfferListAdInsertLegacyService,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource,
    private val countryDataSource: CountryDataSource,
    private val searchOrderDataSource: SearchOrderDataSource,
    private val companiesDataSource: CompaniesDataSource,
    private val recentSearchDataSource: RecentSearchDataSource,
    private val firebasePerformance: FirebasePerformanceWrapper,
    private val searchAggregatedOffersDataSource: SearchAggregatedOffersDataSource
) {

    /**
     * Segments the campaign by keyword and by the province and category facet value keys, using an
     * empty list when a facet is absent. All logos returned for FOUR_LOGOS go into one item. Any
     * exception is logged and turned into null, so a logo failure does not fail the search.
     */
    private suspend fun fourLogos(query: QueryOffer): OffersListLegacyItem.LogosAdItem? {
        return try {
            // find takes the first facet with a matching key, so a query with two province facets
            // is segmented by the first one only.
            val provinceFacetsKey = query.selectedFacets.find { it.facetKey == FilterTypeLegacy.Province.key }?.facetValueKeys
                ?: listOf()
            val categoryFacetsKey = query.selectedFacets.find { it.facetKey == FilterTypeLegacy.Category.key }?.facetValueKeys
                ?: listOf()

            val campaignSegmentation = campaignSegmentationFactory.createCampaignSegmentation(
                query.keyword,
                provinceFacetsKey,
                categoryFacetsKey
            )

            OffersListLegacyItem.LogosAdItem(
                campaignLogosDataSource.getCampaignLogos(
                    CampaignLogo.Location.FOUR_LOGOS,
                    campaignSegmentation
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Returning null because operation failed")
            null
        }
    }

    /**
     * Uses the same segmentation as fourLogos but asks for SINGLE_LOGO and keeps only the first
     * logo returned. The result is null when no logo comes back or when any step throws.
     */
    private suspend fun singleLogo(query: QueryOffer): OffersListLegacyItem.SingleLogoAdItem? {
        return try {
            val provinceFacetsKey = query.selectedFacets.find { it.facetKey == FilterTypeLegacy.Province.key }?.facetValueKeys
                ?: listOf()
            val categoryFacetsKey = query.selectedFacets.find { it.facetKey == FilterTypeLegacy.Category.key }?.facetValueKeys
                ?: listOf()

            val logoAd = campaignSegmentationFactory.createCampaignSegmentation(
                query.keyword,
                provinceFacetsKey,
                categoryFacetsKey
            ).let {
                campaignLogosDataSource.getCampaignLogos(
                    CampaignLogo.Location.SINGLE_LOGO,
                    it
                ).firstOrNull()
            }

            logoAd?.let { OffersListLegacyItem.SingleLogoAdItem(it) }
        } catch (e: Exception) {
            Timber.e(e, "Returning null because operation failed")
            null
        }
    }

    /**
     * Returns whatever adInsertService builds from the assembled section. The bold offers and the
     * logo results are awaited later, so they overlap with the main search.
     */
    suspend fun search(query: QueryOffer, queryPage: QueryPage): SearchResultsListSectionLegacy {
        return useCase {
            firebasePerformance.traceSuspend("Search") {
                // Without an explicit order, fall back to the stored one; it is set before any
                // task starts, so the bold search's copy carries it too.
                query.order = query.order.takeUnless { it == SearchResultOrderType.None }
                    ?: searchOrderDataSource.getOrder()
                // The main search runs concurrently with the bold search, both logo lookups and
                // the company lookup.
                val searchResultFuture = async {
                    // The save runs inside the main task, so awaiting the result also waits for
                    // it. Later pages do not overwrite the stored last search.
                    val result = executeSearchByType(query, queryPage)
                    if (queryPage == QueryPage.FIRST_PAGE) {
                        saveLastSearch(result)
                    }
                    result
                }
                val topsOfferFuture = async {
                    // Runs the same query and page with only bold offers, and keeps just the
                    // offers. The counts, the id and the metadata all come from the main search.
                    executeSearchByType(query.copy(isOnlyBold = true), queryPage).offers
                }
                val campaignLogos4Future = async { fourLogos(query) }
                val campaignLogos1Future = async { singleLogo(query) }
                // The company decision reads the keyword and the normalization flag from the
                // returned query, not the one sent, so it can only begin after this await.
                val result = searchResultFuture.await()
                val companies = async {
                        when {
                            shouldLoadCompanies(
                                result.queryOffer.keyword,
                                result.queryOffer.isNormalized
                            ) -> companiesDataSource.loadCompanies(result.queryOffer.keyword.orEmpty())
                            else -> null
                        }
                    }
                // Every merged offer, bold or regular, gets the query's zonaTracy as its referer
                // and the main search's id. The search id is null when the result has no idSearch.
                val trackingParameters = query.zonaTracy
                val offers = (topsOfferFuture.await() + result.offers).map {
                    it.copy(
                        referer = trackingParameters,
                        searchId = result.idSearch?.id
                    )
                }

                    // A skipped lookup (null) and a result without a right value both end up as an
                    // empty company list.
                    val companiesResult = companies.await()?.toRightValueOrNull().orEmpty()
                // Offers of other job boards follow the site's own, with the page holding the
                // last results, where the country shows them.
                val aggregatorOffers =
                    if (shouldAddAggregatorOffers(queryPage, result) &&
                        countryDataSource.requireCountrySelected().isAggregatorOffersEnabled
                    ) {
                        // This runs after the main search and uses the caller's query with its
                        // resolved order. For example, page 3 holding 7 offers with 47 total gives
                        // (3 - 1) * 20 + 7 = 47, so it runs. With 48 total it would not run.
                        searchAggregatedOffersDataSource.search(query)
                    } else {
                        emptyList()
                    }
                // Facets are always left empty here. The items are the bold offers followed by the
                // main offers, all carrying the tracking fields.
                val resultLegacy = SearchResultsListSectionLegacy(
                    idSearch = result.idSearch,
                    totalResults = result.totalResults,
                    totalPages = result.totalPages,
                    isEligibleForAutomaticAlertCreation = result.isEligibleForAutomaticAlertCreation,
                    sortBy = result.sortBy,
                    searchVersion = result.searchVersion,
                    availableSortingMethods = result.availableSortingMethods,
                    facets = emptyList(),
                    queryOffer = result.queryOffer,
                    items = offers,
                    companies = companiesResult,
                    offerDataLayer = result.dataLayer,
                    matching = result.matching,
                    metadata = result.metadata,
                    aggregatorOffers = aggregatorOffers
                )
                // The logo lambdas await the deferreds only when the inserter calls them. The
                // banner item is built right away for this page. The native item is built for
                // whatever Saitama id the inserter passes in.
                adInsertService.insertAdsInto(
                    searchResults = resultLegacy,
                    queryPage = queryPage,
                    logosAd = { campaignLogos4Future.await() },
                    saitamaProductBannerAd = saitamaProductBannerAd(result.dataLayer, queryPage.page),
                    saitamaProductNativeAd = { saitamaAdId ->
                        saitamaProductNativeAd(result.dataLayer, saitamaAdId)
                        },
                    singleLogoAd = { campaignLogos1Future.await() }
                )
            }
        }
    }

    /**
     * True only when this page (20 offers a page) holds the last results; a search with no results
     * gets none.
     */
    private fun shouldAddAggregatorOffers(queryPage: QueryPage, result: SearchOffersResult): Boolean =
        result.totalResults != 0 && result.totalResults == (queryPage.page - 1) * 20 + result.offers.size

    /**
     * The when is exhaustive over SearchType, so a new type needs its own branch here. Both
     * branches report SearchOrigin.SEARCH.
     */
    private suspend fun executeSearchByType(
        queryOffer: QueryOffer,
        queryPage: QueryPage
    ): SearchOffersResult {
        return when (queryOffer.searchType) {
            SearchType.ByParameters -> searchOffersDataSource.searchByParameters(
                queryOffer = queryOffer,
                queryPage = queryPage,
                searchOrigin = SearchOrigin.SEARCH
            )
            SearchType.ByRecentSearchId -> searchOffersDataSource.searchByRecentSearchId(
                queryOffer = queryOffer,
                queryPage = queryPage,
                searchOrigin = SearchOrigin.SEARCH
            )
        }
    }

    /**
     * Stores the keyword and the first value key of the "country", "province" and "city" facets.
     * Each one is null when its facet is missing or has no values.
     */
    private suspend fun saveLastSearch(searchOffersResult: SearchOffersResult) {
        recentSearchDataSource.saveLastSearch(
            lastSearchKeyword = searchOffersResult.queryOffer.keyword,
            lastSearchCountryKey = searchOffersResult.queryOffer.selectedFacets
                .firstOrNull { it.facetKey == "country" }
                ?.facetValueKeys?.firstOrNull(),
            lastSearchProvinceKey = searchOffersResult.queryOffer.selectedFacets
                .firstOrNull { it.facetKey == "province" }
                ?.facetValueKeys?.firstOrNull(),
            lastSearchCityKey = searchOffersResult.queryOffer.selectedFacets
                .firstOrNull { it.facetKey == "city" }
                ?.facetValueKeys?.firstOrNull()
        )
    }

    /**
     * Returns null unless the selected country enables Saitama. The id is made from LIST_BANNER
     * and the page number, so each page asks for its own banner id.
     */
    private fun saitamaProductBannerAd(dataLayer: OfferDataLayer, page: Int) =
        if (countryDataSource.requireCountrySelected().isSaitamaEnabled) {
            OffersListLegacyItem.SaitamaProductBannerAdItem(
                dataLayer = dataLayer,
                saitamaId = AdvertisingProvider.AdServerSaitamaAdId.LIST_BANNER.createSaitamaAdIdModelWithPage(page)
            )
        } else {
            null
        }

    /**
     * Uses the same country gate as the banner. When Saitama is off, the lambda passed to the
     * inserter yields null for every id it is given.
     */
    private fun saitamaProductNativeAd(
        dataLayer: OfferDataLayer,
        saitamaAdId: AdvertisingProvider.SaitamaAdIdModel
    ) = if (countryDataSource.requireCountrySelected().isSaitamaEnabled) {
        OffersListLegacyItem.SaitamaProductNativeAdItem(
            dataLayer = dataLayer,
            saitamaAdId = saitamaAdId
        )
    } else {
        null
    }
}
