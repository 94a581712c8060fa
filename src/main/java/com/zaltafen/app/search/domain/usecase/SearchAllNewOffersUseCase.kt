/*
 * Runs as a queued job that gathers new offers for the user's favorite searches, together with
 * campaign logos, and hands the combined result to a callback. search stores the callback and the
 * alert flag in fields, then enqueues this job, so it must be called before doRun. For each
 * favorite, doRun runs a bold-only search and then a normal search, keeps offers updated within
 * the last 24 hours and caps them at 20. It may put a recommendations entry first, fetches logos
 * in parallel, blocks until both parts are ready, and passes the pair to sendCallback.
 */
package com.zaltafen.app.search.domain.usecase

import com.zaltafen.app.R
import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.MainThread
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob
import com.zaltafen.app.base.domain.model.Offer
import com.zaltafen.app.home.HomeExperiment
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource
import com.zaltafen.app.offerlist.domain.model.CampaignLogo
import com.zaltafen.app.recommendations.datasource.RecommendationsDataSource
import com.zaltafen.app.search.datasource.SearchDataSource
import com.zaltafen.app.search.domain.callback.SearchAllNewOffersCallback
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory
import com.zaltafen.app.search.domain.model.OnlyNewOffer
import com.zaltafen.app.search.domain.model.OnlyNewOfferList
import com.zaltafen.app.search.domain.model.QueryOffer
import com.path.android.jobqueue.JobManager
import com.path.android.jobqueue.Params

import javax.inject.Inject

import org.joda.time.DateTime

import rx.Observable
import rx.schedulers.Schedulers

import timber.log.Timber

class SearchAllNewOffersUseCase @Inject constructor(jobManager: JobManager,
                                                    mainThread: MainThread,
                                                    domainErrorHandler: DomainErrorHandler,
                                                    private val searchDataSource: SearchDataSource,
                                                    private val recommendationsDataSource: RecommendationsDataSource,
                                                    private val homeExperiment: HomeExperiment,
                                                    private val campaignLogosDataSource: CampaignLogosDataSource,
                                                    private val campaignSegmentationFactory: CampaignSegmentationFactory) : UseCaseJob(jobManager, mainThread, Params(2), domainErrorHandler) {

    companion object {
        /**
         * Used in hours both as the window sent to the data source and as the local freshness
         * cutoff in isAfterHoursAgoLimit.
         */
        const val EXPECTED_HOURS_AGO_LIMIT = 24
        /**
         * The cap applies after bold and normal offers are concatenated, so bold offers fill it
         * first.
         */
        const val MAX_OFFERS_PER_PAGE = 20
    }

    /**
     * notifyAllNewComplete dereferences this with !!, so running the job without a prior search
     * call throws.
     */
    private var searchAllNewCompleteCallback: SearchAllNewOffersCallback? = null

    private var comesFromAlert: Boolean = false

    private val combineOffersAndLogos =
            { onlyNewOffers: List<OnlyNewOffer>, campaignLogoList: List<CampaignLogo> -> OnlyNewOfferList(onlyNewOffers, campaignLogoList) }

    fun search(searchAllNewCompleteCallback: SearchAllNewOffersCallback, comesFromAlert: Boolean) {
        this.searchAllNewCompleteCallback = searchAllNewCompleteCallback
        this.comesFromAlert = comesFromAlert
        jobManager.addJob(this)
    }

    override fun doRun() {
        val favoriteQueries = favoriteQueries()
        // With no favorites, neither recommendations nor logos are fetched, even when the mixed
        // home experiment is active.
        if (favoriteQueries.isEmpty()) {
            notifyAllNewComplete(OnlyNewOfferList(emptyList(), emptyList()))
        } else {
            val offers = offersObservable(favoriteQueries)
            val logos = logosObservable(favoriteQueries)
            // reduce and fromCallable each emit exactly one item, so combineLatest emits one pair
            // and single() succeeds. toBlocking holds the job thread until both are done.
            val result = Observable.combineLatest(offers, logos, { offersList, logosList -> combineOffersAndLogos(offersList, logosList) }).toBlocking().single()
            notifyAllNewComplete(result)
        }
    }

    /**
     * A null from the data source is treated the same as having no favorites.
     */
    private fun favoriteQueries(): List<QueryOffer> = searchDataSource.getFavoriteQueries() ?: emptyList()

    private fun offersObservable(favoriteQueries: List<QueryOffer>): Observable<List<OnlyNewOffer>> {
        // concatMap processes favorites one after another in their stored order, and reduce folds
        // everything into one list. Example: two favorites with the mixed home active give three
        // entries, with recommendations first.
        return Observable.from(favoriteQueries)
                .observeOn(Schedulers.computation())
                .concatMap(newOffersFromQuery())
                .startWith(recommendations())
                .reduce(emptyList(), { list, offer -> list + offer })
    }

    private fun recommendations(): Observable<OnlyNewOffer> {
        // An empty observable makes startWith add nothing.
        if (!homeExperiment.isMixedHomeActive) {
            return Observable.empty()
        }
        val onlyNewRecommendations = OnlyNewOffer().apply {
            val recommendations = recommendationsDataSource.getRecommendations("mahout-recommendations-android")
            newOffers = recommendations.offers
            queryOffer = QueryOffer().apply {
                keyword = recommendations.subtitle
            }
            overridesTitle = R.string.screenTitleRecommendationsLong
        }
        return Observable.just(onlyNewRecommendations)
    }

    private fun newOffersFromQuery() : (QueryOffer) -> Observable<OnlyNewOffer> {
        return { favoriteQuery: QueryOffer ->
            val boldFavoriteQuery = favoriteQuery.clone() as QueryOffer
            boldFavoriteQuery.onlyBold = true
            val boldOffers = search(boldFavoriteQuery)
            val normalOffers = search(favoriteQuery)

            // concat subscribes to the normal search only after the bold one completes. Example:
            // with 15 fresh bold and 10 fresh normal offers, the result is all 15 bold plus the
            // first 5 normal.
            Observable.concat(boldOffers, normalOffers).filter { isAfterHoursAgoLimit(it) }
                    .take(MAX_OFFERS_PER_PAGE)
                    .toList()
                    .map {
                        OnlyNewOffer().apply {
                            queryOffer = favoriteQuery
                            newOffers.addAll(it)
                        }
                    }
        }
    }

    private fun logosObservable(favoriteQueries: List<QueryOffer>) : Observable<List<CampaignLogo>> {
        // The logo fetch is deferred until combineLatest subscribes.
        return Observable.fromCallable { getCampaignLogos(favoriteQueries) }
                .observeOn(Schedulers.computation())
    }


    internal fun isAfterHoursAgoLimit(offer: Offer): Boolean {
        // The cutoff is taken from the current time on each call, and isAfter is strict. Example:
        // at 18:00, an offer updated at exactly 18:00 the previous day is excluded.
        val startingLimit = DateTime().minusHours(EXPECTED_HOURS_AGO_LIMIT)
        return DateTime(offer.updated).isAfter(startingLimit)
    }

    internal fun search(query: QueryOffer): Observable<Offer> {
        // defer postpones the blocking data source call until subscription, and subscribeOn moves
        // it to the IO scheduler.
        return Observable.defer { Observable.from(searchDataSource.search(query, false, EXPECTED_HOURS_AGO_LIMIT, comesFromAlert).allOffers) }.subscribeOn(Schedulers.io())
    }

    private fun notifyAllNewComplete(onlyNewOfferList: OnlyNewOfferList) {
        sendCallback(Runnable { searchAllNewCompleteCallback!!.onSearchComplete(onlyNewOfferList) })
    }

    private fun getCampaignLogos(queryOffers: List<QueryOffer>): List<CampaignLogo> {
        // Only RuntimeException is caught, so a logo failure still lets the offers result be
        // delivered.
        return try {
            // The segmentation is built from the whole list of favorite queries.
            campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.FOUR_LOGOS, campaignSegmentationFactory.createCampaignSegmentation(queryOffers))
        } catch (exception: RuntimeException) {
            // Failures are logged and fall back to an empty list
            Timber.e("Could not get campaign logos at new offer search: %s", exception.message)
            emptyList<CampaignLogo>()
        }
    }
}
