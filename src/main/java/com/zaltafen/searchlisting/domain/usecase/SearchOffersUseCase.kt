/*
 * Builds one page of offer search results and hands it to the ad insertion service. The sort order
 * is resolved first. Then five tasks start with async: company loading, the main search, a second
 * search for bold offers, and two campaign logo lookups. The main and bold results are merged,
 * bold first, into a SearchResultsListSection. Both logo tasks absorb their own failures, so only
 * the searches and the company load can fail the whole call.
 */
package com.zaltafen.searchlisting.domain.usecase

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.time.Clock
import com.zaltafen.base.utils.FirebasePerformanceWrapper
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recentsearch.domain.RecentSearchDataSource
import com.zaltafen.recentsearch.domain.RecentSearchLegacy
import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.searchlisting.domain.datasource.CompaniesDataSource
import com.zaltafen.searchlisting.domain.datasource.SearchOffersDataSource
import com.zaltafen.searchlisting.domain.model.FilterTypeLegacy
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchOffersResult
import com.zaltafen.searchlisting.domain.model.SearchOrigin
import com.zaltafen.searchlisting.domain.model.SearchResultsListSection
import com.zaltafen.searchlisting.domain.model.SearchType
import com.zaltafen.searchlisting.domain.model.toSelectedFacetsMap
import com.zaltafen.searchorder.domain.datasource.SearchOrderDataSource
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

import kotlinx.coroutines.async

import timber.log.Timber

@Suppress("LongParameterList")
internal class SearchOffersUseCase(
    private val clock: Clock,
    private val searchOffersDataSource: SearchOffersDataSource,
    private val adInsertService: OfferListAdInsertService,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource,
    private val countryDataSource: CountryDataSource,
    private val searchOrderDataSource: SearchOrderDataSource,
    private val companiesDataSource: CompaniesDataSource,
    private val recentSearchDataSource: RecentSearchDataSource,
    private val firebasePerformance: FirebasePerformanceWrapper
) {

    /**
     * The whole body runs inside a "Search" performance trace, so the trace covers every task
     * started below.
     */
    suspend fun search(query: QueryOffer, queryPage: QueryPage): SearchResultsListSection = useCase {
        firebasePerformance.traceSuspend("Search") {
            // The order is filled in only when the caller left it as None, before any task starts,
            // so the bold search's copy carries it too. The query itself is changed here, so the
            // caller's object keeps the resolved order afterwards.
            query.order = query.order
                .takeIf { it != SearchResultOrderType.None }
                ?: searchOrderDataSource.getOrder()

            // Started before the searches so it runs alongside them. It is awaited only while the
            // section is built.
            val companies = async { companiesDataSource.loadCompanies(query) }

            // Only the first page is saved as a recent search, so paging through results does not
            // save it again. The save runs inside this task before the result is returned, so a
            // failure while saving comes out of the await below as a failed search.
            val searchResultsDeferred = async {
                val result = executeSearchByType(query, queryPage)

                if (queryPage == QueryPage.FIRST_PAGE) {
                    saveAsRecentSearch(result, query)
                }
                result
            }

            // Repeats the same page request with bold = true. Only its offers are kept; its
            // totals, facets and other metadata are ignored.
            val boldResultsDeferred = async {
                executeSearchByType(
                    query.copy(bold = true),
                    queryPage
                ).offers
            }

            // These tasks are started now but awaited only if the ad service invokes the lambdas
            // passed to it.
            val fourLogos = async { fourLogos(query) }
            val singleLogo = async { singleLogo(query) }

            val searchResults = searchResultsDeferred.await()
            val boldOffers = boldResultsDeferred.await()
            // Bold offers come before regular ones. For example, 2 bold and 20 regular offers give
            // 22 items, with the bold ones at indexes 0 and 1. Every item is stamped with the
            // query's zonaTracy and the main search's id, which is null when the search returned
            // no idSearch.
            val offers = (boldOffers + searchResults.offers).map { offer ->
                offer.copy(zonaTracy = query.zonaTracy, searchId = searchResults.idSearch?.id)
            }

            // Totals, paging, facets, data layer and metadata all come from the main search only.
            SearchResultsListSection(
                idSearch = searchResults.idSearch,
                totalResults = searchResults.totalResults,
                totalPages = searchResults.totalPages,
                isEligibleForAutomaticAlertCreation = searchResults.isEligibleForAutomaticAlertCreation,
                sortBy = searchResults.sortBy,
                searchVersion = searchResults.searchVersion,
                availableSortingMethods = searchResults.availableSortingMethods,
                facets = searchResults.facets,
                queryOffer = searchResults.queryOffer,
                items = offers,
                companies = companies.await(),
                offerDataLayer = searchResults.dataLayer,
                matching = searchResults.matching,
                metadata = searchResults.metadata
            ).let {
                // The logo ads are lambdas that suspend until their tasks finish. The banner item
                // is computed right away, and the native item is built for each Saitama id the
                // service asks for.
                adInsertService.insertAdsInto(
                    searchResults = it,
                    logosAd = { fourLogos.await() },
                    saitamaProductNativeAd = { saitamaId -> saitamaProductNativeAd(searchResults.dataLayer, saitamaId) },
                    saitamaProductBannerAd = saitamaProductBannerAd(searchResults.dataLayer),
                    queryPage = queryPage,
                    singleLogoAd = { singleLogo.await() }
                )
            }
        }
    }

    /**
     * Chooses the data source call from the query's searchType. Both branches send the same query,
     * page and SearchOrigin.SEARCH.
     */
    private suspend fun executeSearchByType(
        queryOffer: QueryOffer,
        queryPage: QueryPage
    ) = when (queryOffer.searchType) {
        SearchType.ByRecentSearchId -> searchOffersDataSource.searchByRecentSearchId(
            queryOffer,
            queryPage,
            SearchOrigin.SEARCH
        )

        SearchType.ByParameters -> searchOffersDataSource.searchByParameters(
            queryOffer,
            queryPage,
            SearchOrigin.SEARCH
        )
    }

    /**
     * The last search is stored from the query echoed in the result, not the caller's query. The
     * province key is the first value of the "province" facet, or null when that facet or its
     * values are missing. A full recent-search entry is saved only when the result has an
     * idSearch. It uses the caller's keyword and facets and the clock's current instant.
     */
    private suspend fun saveAsRecentSearch(searchResults: SearchOffersResult, queryOffer: QueryOffer) {
        recentSearchDataSource.saveLastSearch(
            keyword = searchResults.queryOffer.keyword,
            provinceKey = searchResults.queryOffer.selectedFacets.firstOrNull {
                it.facetKey == "province"
            }
                ?.facetValueKeys
                ?.firstOrNull()
        )
        if (searchResults.idSearch != null) {
            val recentSearch = RecentSearchLegacy(
                id = searchResults.idSearch.id,
                keyword = queryOffer.keyword,
                selectedFacets = queryOffer.selectedFacets.toSelectedFacetsMap(),
                lastSearchDate = clock.nowInstant()
            )
            recentSearchDataSource.saveRecentSearch(recentSearch)
        }
    }

    /**
     * Returns null when the selected country does not have Saitama enabled, so no banner item is
     * offered.
     */
    private fun saitamaProductBannerAd(dataLayer: OfferDataLayer) =
        if (countryDataSource.requireCountrySelected().isSaitamaEnabled) {
            OffersListLegacyItem.SaitamaProductBannerAdItem(dataLayer)
        } else {
            null
        }

    /**
     * Checks the country again on every call, once for each requested Saitama id.
     */
    private fun saitamaProductNativeAd(dataLayer: OfferDataLayer, saitamaId: SaitamaAdId) =
        if (countryDataSource.requireCountrySelected().isSaitamaEnabled) {
            OffersListLegacyItem.SaitamaProductNativeAdItem(dataLayer, saitamaId)
        } else {
            null
        }

    /**
     * A province or category facet that is missing gives an empty list rather than null, so
     * segmentation always gets both lists. Any Exception in the lookup is logged, and null is
     * returned so the search still succeeds without this ad.
     */
    private suspend fun fourLogos(queryOffer: QueryOffer) = try {
        val provinceKeyValues = queryOffer.selectedFacets
            .find { it.facetKey == FilterTypeLegacy.Province.key }
            ?.facetValueKeys
            ?: emptyList()
        val categoryKeyValues = queryOffer.selectedFacets
            .find { it.facetKey == FilterTypeLegacy.Category.key }
            ?.facetValueKeys
            ?: emptyList()

        val campaignSegmentation = campaignSegmentationFactory.createCampaignSegmentation(
            keyword = queryOffer.keyword,
            provinceKeySelected = provinceKeyValues,
            categoryKeySelected = categoryKeyValues
        )
        val campaignLogos =
            campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.FOUR_LOGOS, campaignSegmentation)
        OffersListLegacyItem.LogosAdItem(campaignLogos)
    } catch (exception: Exception) {
        Timber.e(exception, "Returning null because operation failed")
        null
    }

    /**
     * Uses the same segmentation as fourLogos but asks for the SINGLE_LOGO location, and it also
     * logs any Exception and returns null.
     */
    private suspend fun singleLogo(queryOffer: QueryOffer) = try {
        val provinceKeyValues = queryOffer.selectedFacets
            .find { it.facetKey == FilterTypeLegacy.Province.key }
            ?.facetValueKeys
            ?: emptyList()
        val categoryKeyValues = queryOffer.selectedFacets
            .find { it.facetKey == FilterTypeLegacy.Category.key }
            ?.facetValueKeys
            ?: emptyList()

        val campaignSegmentation = campaignSegmentationFactory.createCampaignSegmentation(
            keyword = queryOffer.keyword,
            provinceKeySelected = provinceKeyValues,
            categoryKeySelected = categoryKeyValues
        )
        val campaignLogos =
            campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.SINGLE_LOGO, campaignSegmentation)
        // Only the first logo is used. An empty list gives null, so no single-logo item is
        // offered.
        campaignLogos.firstOrNull()?.let {
            OffersListLegacyItem.SingleLogoAdItem(it)
        }
    } catch (exception: Exception) {
        Timber.e(exception, "Returning null because operation failed")
        null
    }
}
