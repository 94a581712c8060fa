/*
 * Builds one page of offer search results by starting the companies load, the main search, a
 * first-page bold search and three ad lookups as parallel tasks on the use-case executor, then
 * joining them. The main and bold results are awaited first because the alert action, the offer
 * list and the aggregator decision all depend on the main result. Bold offers come before the main
 * offers, and aggregator offers are appended after both. The assembled section goes to the ad
 * insert service with resolver lambdas, so the logo and training-ad tasks are awaited only if the
 * service calls them.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.domain.model.AggregatorOffer
import com.zaltafen.app.base.domain.model.toAggregatorOfferItem
import com.zaltafen.app.base.domain.model.toOfferItem
import com.zaltafen.app.base.utils.FirebasePerformanceWrapper
import com.zaltafen.app.base.utils.extension.await
import com.zaltafen.app.base.utils.extension.tryOrNull
import com.zaltafen.app.companies.data.CompaniesDataSource
import com.zaltafen.app.datalayer.OfferDataLayer
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource
import com.zaltafen.app.offerlist.datasource.SearchOrderDataSource
import com.zaltafen.app.offerlist.domain.model.CampaignLogo
import com.zaltafen.app.offers.domain.model.OffersListItem
import com.zaltafen.app.offers.domain.model.OffersListItem.AppNexusAdItem
import com.zaltafen.app.offers.domain.model.OffersListItem.NativeAdItem
import com.zaltafen.app.offers.domain.model.OffersListItem.TrainingAdItem
import com.zaltafen.app.offers.domain.model.SearchResultsListSection
import com.zaltafen.app.search.datasource.AggregatorDataSource
import com.zaltafen.app.search.datasource.SearchDataSource
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory
import com.zaltafen.app.search.domain.model.SearchOffersResult
import com.zaltafen.app.search.recent.domain.SaveRecentSearchUseCase
import com.zaltafen.app.trainingads.datasource.TrainingAdsDataSource
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage
import com.zaltafen.feature.search.domain.SearchOrigin
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Holds only injected collaborators and no mutable state of its own, so every call to search works
 * on the query it is given.
 */
class SearchOffersUseCase internal constructor(
    private val useCaseExecutor: UseCaseExecutor,
    private val searchDataSource: SearchDataSource,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val searchAggregatorDataSource: AggregatorDataSource,
    private val adInsertService: OfferListAdInsertService,
    private val searchOffersAlertsService: SearchOffersAlertsService,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource,
    private val trainingAdsDataSource: TrainingAdsDataSource,
    private val countryDataSource: CountryDataSource,
    private val searchOrderDataSource: SearchOrderDataSource,
    private val companiesDataSource: CompaniesDataSource,
    private val firebasePerformance: FirebasePerformanceWrapper
) {

    /**
     * Blocks the caller inside a "Search" performance trace until the searches, the alert action,
     * the aggregator lookup and the companies load have finished, and returns whatever
     * insertAdsInto produces.
     */
    fun search(query: QueryOffer, queryPage: QueryPage): SearchResultsListSection {
        return firebasePerformance.trace("Search") {

            // The order is written into the shared query before any task starts, so the main
            // search and the bold search's copy both carry it.
            query.order = searchOrderDataSource.getOrderBlocking()
            // Started first so that the companies load overlaps both searches.
            val companiesDef = async { companiesDataSource.loadCompanies(query) }
            val searchResultDef = async {
                searchDataSource.searchBlocking(query, queryPage, SearchOrigin.SEARCH).also {
                    if (queryPage == QueryPage.FIRST_PAGE) {
                        // The recent search is saved only for the first page, inside the same
                        // task, so the main result is not available to await until the save has
                        // finished.
                        saveRecentSearchUseCase.saveBlocking(query, it)
                    }
                }
            }
            val boldSearchResultDef = async {
                if (queryPage == QueryPage.FIRST_PAGE) {
                    // The bold search runs on a copy with isBoldSearch = true, so the shared query
                    // is left unchanged for the other tasks.
                    val boldQueryOffer = query.copy(isBoldSearch = true)
                    searchDataSource.searchBlocking(boldQueryOffer, queryPage, SearchOrigin.SEARCH).offers
                } else {
                    // On later pages no bold search is made and the bold list is empty.
                    emptyList()
                }
            }
            // These ad lookups start now but are only read later through the resolvers passed to
            // insertAdsInto.
            val fourLogosAdItemDef = async { fourLogos(query) }
            val singleLogoAdItemDef = async { singleLogo(query) }
            val trainingAdItemDef = async { trainingAd(query, queryPage) }

            // Both searches must be done before the offer list can be built, since it needs the
            // main result's idSearch.
            val searchResult = await(searchResultDef)
            val boldSearchResult = await(boldSearchResultDef)

            // Started only once the main result exists, and it runs while the offers are mapped
            // and the aggregator search runs.
            val searchOffersAlertActionDef = async {
                searchOffersAlertsService.getAction(searchResult, query.zonaTracy)
            }

            // Bold offers go first, e.g. 2 bold and 20 main offers give 22 items with the bold
            // ones at positions 0 and 1; every item is tagged with the main search's idSearch.
            val offers: List<OffersListItem.OfferItem> = (boldSearchResult + searchResult.offers).map {
                it.toOfferItem(query.zonaTracy, searchResult.idSearch)
            }

            // Runs on the calling thread, not as an executor task.
            val aggregatorOffers = getAggregatorOffers(query, queryPage, searchResult).map {
                it.toAggregatorOfferItem()
            }

            SearchResultsListSection(
                idSearch = searchResult.idSearch,
                alertAction = await(searchOffersAlertActionDef),
                total = searchResult.totalResults,
                sortBy = searchResult.sortBy,
                sortOptions = searchResult.availableSortingMethods,
                filters = searchResult.facets,
                searchOffer = query,
                offers = offers + aggregatorOffers,
                companies = await(companiesDef)
            ).run {
                // The two AppNexus items are built here, before insertAdsInto is called, while the
                // other three ad items are resolved lazily.
                adInsertService.insertAdsInto(
                    searchResultsListSection = this,
                    fourLogosAdItemResolver = { await(fourLogosAdItemDef) },
                    appNexusNativeAdItem = appNexusNative(searchResult.dataLayer.forNativeAds()),
                    appNexusAdItem = appNexus(searchResult.dataLayer),
                    singleLogoAdItemResolver = { await(singleLogoAdItemDef) },
                    trainingAdItemResolver = { await(trainingAdItemDef) }
                )
            }
        }
    }

    private fun getAggregatorOffers(
        queryOffer: QueryOffer,
        queryPage: QueryPage,
        searchResult: SearchOffersResult
    ): List<AggregatorOffer> {
        val aggregatorOffers = if (shouldAddAggregatorOffers(queryPage, searchResult)){
            // The selected country must exist here, since !! throws when it is null.
            val aggregatorOfferEnabled = countryDataSource.obtainCountrySelected()!!.isAggregatorOffersEnabled
            if (aggregatorOfferEnabled) {
                searchAggregatorDataSource.searchBlocking(queryOffer)
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
        return aggregatorOffers
    }

    // True only when the current page (20 offers per page) holds the last results of the search
    private fun shouldAddAggregatorOffers(queryPage: QueryPage, searchResult: SearchOffersResult): Boolean {
        // Page 3 with 15 offers and a total of 55 gives 40 + 15 = 55, so this is true; page 2 with
        // 20 offers and the same total gives 40, so it is false; a total of 0 is always false.
        return searchResult.totalResults != 0 && searchResult.totalResults == ((queryPage.page - 1) * 20) + searchResult.offers.size
    }

    /**
     * Any null from tryOrNull means no four-logo ad is offered.
     */
    private fun fourLogos(queryOffer: QueryOffer): OffersListItem.LogosAdItem? = tryOrNull {
        val segmentation = campaignSegmentationFactory.createCampaignSegmentation(queryOffer)
        val logos = campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.FOUR_LOGOS, segmentation)
        OffersListItem.LogosAdItem(logos)
    }

    private fun singleLogo(queryOffer: QueryOffer): OffersListItem.SingleLogoAdItem? = tryOrNull {
        val segmentation = campaignSegmentationFactory.createCampaignSegmentation(queryOffer)
        val logos = campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.SINGLE_LOGO, segmentation)
        // Only the first logo is used, and an empty list gives no ad.
        logos.firstOrNull()?.let { OffersListItem.SingleLogoAdItem(it) }
    }

    private fun appNexus(dataLayer: OfferDataLayer): OffersListItem.AppNexusAdItem? {
        // Null when AppNexus is disabled for the country; a missing country throws because of !!.
        return countryDataSource.obtainCountrySelected()!!.takeIf { it.isAppNexusEnabled }?.let {
            AppNexusAdItem(dataLayer)
        }
    }

    private fun appNexusNative(dataLayer: OfferDataLayer): NativeAdItem? {
        // Unlike appNexus, a missing country here yields null instead of throwing.
        return countryDataSource.obtainCountrySelected()?.takeIf { it.isAppNexusEnabled }?.let {
            NativeAdItem(dataLayer)
        }
    }

    private fun trainingAd(queryOffer: QueryOffer, queryPage: QueryPage): OffersListItem.TrainingAdItem? {
        // Null when training ads are disabled, when the lookup result is null or when it is empty;
        // otherwise only the first training ad is used.
        return countryDataSource.obtainCountrySelected()!!.takeIf { it.isTrainingAdEnabled }?.let {
            tryOrNull { trainingAdsDataSource.getTrainingAds(queryOffer, queryPage) }
                ?.takeIf { it.isNotEmpty() }
                ?.let { TrainingAdItem(it.first()) }
        }
    }

    /**
     * Wraps the lambda in a Callable and submits it to the use-case executor; the returned Future
     * is read later through await.
     */
    private fun <T> async(function: () -> T): Future<T> = useCaseExecutor.executeAsync(Callable { function() })

}
