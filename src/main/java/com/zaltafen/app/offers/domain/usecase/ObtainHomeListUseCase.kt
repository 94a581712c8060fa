/*
 * Builds the home screen's section list inside a performance trace labelled "Home". It reads the
 * recent searches synchronously. It then runs the recommendations section and one search section
 * per recent search in parallel on the use case executor, and waits for all of them. Null sections
 * and sections with no offers are dropped. If nothing is left, a CV search section and a default
 * search section are loaded in parallel instead. Success and a no-internet failure are both
 * reported to the event tracker and the analytics wrapper, and the failure is rethrown to the
 * caller.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.utils.FirebaseAnalyticsWrapper
import com.zaltafen.app.base.utils.FirebasePerformanceWrapper
import com.zaltafen.app.base.utils.extension.awaitAll
import com.zaltafen.app.base.utils.extension.await
import com.zaltafen.app.base.utils.extension.plus
import com.zaltafen.app.offers.domain.model.HomeListSection
import com.zaltafen.app.offers.domain.model.getOffersCount
import com.zaltafen.app.offers.domain.usecase.section.CvSearchSectionService
import com.zaltafen.app.offers.domain.usecase.section.DefaultSearchSectionService
import com.zaltafen.app.offers.domain.usecase.section.HomeRecommendationsSectionService
import com.zaltafen.app.offers.domain.usecase.section.HomeSearchSectionService
import com.zaltafen.app.search.recent.domain.ObtainRecentSearchesUseCase
import com.zaltafen.app.search.recent.domain.toQueryOffer
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.feature.search.domain.QueryOffer
import java.util.concurrent.Callable
import java.util.concurrent.Future

internal class ObtainHomeListUseCase(
    private val useCaseExecutor: UseCaseExecutor,
    private val recentSearchesUseCase: ObtainRecentSearchesUseCase,
    private val recommendationsSectionService: HomeRecommendationsSectionService,
    private val searchSectionService: HomeSearchSectionService,
    private val cvSearchSectionService: CvSearchSectionService,
    private val defaultSearchSectionService: DefaultSearchSectionService,
    private val eventTracker: EventTracker,
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val firebasePerformance: FirebasePerformanceWrapper
) {
    /**
     * The list built in the lambda is the value handed back through the trace call, so every path
     * either returns that list or throws.
     */
    fun obtainList(): List<HomeListSection> = firebasePerformance.trace("Home") {
        try {
            val recentSearches = obtainRecentSearches()
            // Falls back to the default sections when no recommendation or search section has offers
            val list = loadRecommendationsAndSearchSections(recentSearches).filter { it.offersCount != 0 }.let {
                if (it.isEmpty()) {
                    loadDefaultSearchSections()
                } else {
                    it
                }
            }
            // The offers count comes from the final list, so it covers the default sections when
            // the fallback was used.
            eventTracker.track(Event.HomeLoaded(list.getOffersCount()))
            firebaseAnalyticsWrapper.trackHomeLoaded(true)
            list
        } catch (noInternetException: ApiNoInternetException) {
            eventTracker.track(Event.HomeLoadFailed())
            firebaseAnalyticsWrapper.trackHomeLoaded(false)
            throw noInternetException
        }
    }

    private fun obtainRecentSearches(): List<QueryOffer> {
        // This runs on the calling thread before any parallel work starts, because the search
        // sections are built from its result.
        return recentSearchesUseCase.obtainBlocking().map { it.toQueryOffer() }
    }

    private fun loadRecommendationsAndSearchSections(recentSearches: List<QueryOffer>): List<HomeListSection> {
        // Every task is submitted before any await. With three recent searches, four tasks run at
        // once and the slowest one sets the total wait.
        val recommendationsSection = async { recommendationsSectionService.obtain(recentSearches) }
        val recentSearchesSections = recentSearches.map { async { searchSectionService.obtain(it) } }

        // Recommendations come first, then search sections in recent-search order; sections whose
        // service returned null are removed.
        return (recommendationsSection.await() + recentSearchesSections.awaitAll()).filterNotNull()
    }

    private fun loadDefaultSearchSections(): List<HomeListSection> {
        val cvSearchSection = async { cvSearchSectionService.obtain() }
        val defaultSearchSection = async { defaultSearchSectionService.obtain() }

        // Both tasks are already running, so the default section is fetched even when the CV
        // section is used; its result is read only when the CV result is null.
        val searchSection = cvSearchSection.await() ?: defaultSearchSection.await()

        // This repeats the zero-offer filter, so a fallback section with no offers gives an empty
        // home list.
        return listOfNotNull(searchSection).filter { it.offersCount != 0 }
    }

    /**
     * Wraps the lambda in a Callable so the executor can return a Future that the callers block
     * on.
     */
    private fun <T> async(block: () -> T): Future<T> {
        return useCaseExecutor.executeAsync(Callable { block() })
    }
}
