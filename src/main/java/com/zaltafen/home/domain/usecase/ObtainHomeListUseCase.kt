/*
 * Builds the home screen's list of sections by asking several section services in a fixed order,
 * each giving at most one section, then tracks a load event. obtainList runs inside useCase and a
 * performance trace named "Home". It first reads up to five recent-search ids, then appends the
 * search-preference, recommendation and last-alert sections. The recent-search section is loaded
 * only when there is no last-alert section, and default sections only when recommendations, last
 * alert and recent search are all empty. A no-internet failure is tracked and rethrown.
 */
package com.zaltafen.home.domain.usecase

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.firebase.FirebasePerformanceWrapper
import com.zaltafen.home.domain.HomeDataSource
import com.zaltafen.home.domain.event.HomeLoadFailed
import com.zaltafen.home.domain.event.HomeLoaded
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.home.domain.model.offersCount
import com.zaltafen.home.domain.usecase.service.CvSearchSectionLegacyService
import com.zaltafen.home.domain.usecase.service.DefaultSearchSectionLegacyService
import com.zaltafen.home.domain.usecase.service.HomeRecommendationsSectionLegacyService
import com.zaltafen.home.domain.usecase.service.HomeSearchPreferencesSectionLegacyService
import com.zaltafen.home.domain.usecase.service.LastAlertSectionLegacyService
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recentsearch.domain.RecentSearchDataSource
import kotlinx.coroutines.coroutineScope

@Deprecated(message = "Uses legacy section services")
class ObtainHomeListUseCase(
    private val homeDataSource: HomeDataSource,
    private val recentSearchesDataSource: RecentSearchDataSource,
    private val recommendationsSectionService: HomeRecommendationsSectionLegacyService,
    private val cvSearchSectionService: CvSearchSectionLegacyService,
    private val defaultSearchSectionService: DefaultSearchSectionLegacyService,
    private val searchPreferencesSectionService: HomeSearchPreferencesSectionLegacyService,
    private val lastAlertSectionService: LastAlertSectionLegacyService,
    internal val eventTracker: EventTracker,
    private val firebasePerformance: FirebasePerformanceWrapper
) {

    /**
     * The loaders run one after another, so each later decision can depend on what earlier
     * sections returned.
     */
    suspend fun obtainList(): List<HomeListSection> = useCase {
        firebasePerformance.traceSuspend("Home") {
            try {
                val recentSearchesIds = obtainRecentSearchesIds()
                mutableListOf<HomeListSection>().run {
                    val searchPreferencesOffers = loadSearchPreferencesSection()
                    addAll(searchPreferencesOffers)

                    val recommendations = loadRecommendationsSection(recentSearchesIds)
                    addAll(recommendations)

                    val lastAlertOffers = loadLastAlertSection()
                    addAll(lastAlertOffers)

                    // If the last-alert service yields a section with offers, the recent-search
                    // data source is never called.
                    val recentOffers = if (lastAlertOffers.isNotEmpty()) {
                        emptyList()
                    } else {
                        loadRecentSearchSection()
                    }
                    addAll(recentOffers)

                    // The search-preference section is not part of this check, so a list holding
                    // only that section still gets default sections appended.
                    val defaultOffers = if (recommendations.isNotEmpty() ||
                        lastAlertOffers.isNotEmpty() ||
                        recentOffers.isNotEmpty()
                    ) {
                        emptyList()
                    } else {
                        loadDefaultSearchSections()
                    }
                    addAll(defaultOffers)

                    // Computed over the whole assembled list through the imported offersCount
                    // extension.
                    val offersCount = this.offersCount
                    // Null when the search-preference service returned nothing, and likewise below
                    // when there are no recommendations.
                    val defaultOffersCount = searchPreferencesOffers.firstOrNull()?.offersCount
                    val iaRecommendationsOffersCount = recommendations.firstOrNull()?.offersCount
                    // Collects the distinct recommender values of the recommended offer items;
                    // other item types and null recommenders are skipped.
                    val recommenders = recommendations
                        .flatMap { it.items }
                        .filterIsInstance<OffersListLegacyItem.OfferItem>()
                        .mapNotNull { it.recommender }
                        .toSet()

                    eventTracker.track(
                        HomeLoaded(
                            resultsNumber = offersCount,
                            numPreferences = defaultOffersCount,
                            numRecommendations = iaRecommendationsOffersCount,
                            engine = recommenders
                        )
                    )
                    // The mutable list built above becomes the use case's result.
                    this
                }
            } catch (exception: ApiNoInternetException) {
                eventTracker.track(HomeLoadFailed())
                throw exception
            }
        }
    }

    private suspend fun obtainRecentSearchesIds(): List<Long> {
        // take runs after map, so the first five ids are kept in the order the data source returns
        // them.
        val loadSearchesCount = 5
        return recentSearchesDataSource.obtainRecentSearches()
            .map { it.id }
            .take(loadSearchesCount)
    }

    private suspend fun loadSearchPreferencesSection(): List<HomeListSection.SearchPreferencesOffers> {
        val loadOffersCount = 10
        val searchPreferencesOffers = searchPreferencesSectionService.obtain(loadOffersCount)

        // A null result becomes an empty list; unlike the other loaders, this section is not
        // dropped when it has zero offers.
        return searchPreferencesOffers?.let { listOf(it) }.orEmpty()
    }

    private suspend fun loadRecommendationsSection(recentSearchesIds: List<Long>): List<HomeListSection> {
        val recommendations = recommendationsSectionService.obtain(recentSearchesIds)

        // Wrapping the nullable section in a list lets both a null result and a section with zero
        // offers end up as an empty list.
        return recommendations
            ?.let { listOf(it) }
            ?.filter { it.offersCount != 0 }
            .orEmpty()
    }

    private suspend fun loadLastAlertSection(): List<HomeListSection> {
        val loadOffersCount = 10
        val lastAlertSection = lastAlertSectionService.obtain(loadOffersCount)

        return lastAlertSection
            ?.let { listOf(it) }
            ?.filter { it.offersCount != 0 }
            .orEmpty()
    }

    private suspend fun loadRecentSearchSection(): List<HomeListSection> {
        val homeSearchSection = homeDataSource.obtainRecentSearchSectionLegacy()

        // A missing section or one with zero offers yields an empty list, which also lets default
        // sections load later.
        return homeSearchSection?.let { listOf(it) }?.filter { it.offersCount != 0 }
            .orEmpty()
    }

    /**
     * Both services are called in sequence even when the CV-based one already yields a section.
     */
    private suspend fun loadDefaultSearchSections() = coroutineScope {
        val loadOffersCount = 10
        val cvBasedSearchSection = cvSearchSectionService.obtain(loadOffersCount)
            ?.let { listOf(it) }
            .orEmpty()
            .filter { it.offersCount != 0 }

        val defaultSearchSection = defaultSearchSectionService.obtain(loadOffersCount)
            ?.let { listOf(it) }
            .orEmpty()
            .filter { it.offersCount != 0 }

        // The CV-based section wins when present. For example, a CV section with 3 offers is
        // returned and the default one is discarded, while a CV section with 0 offers was filtered
        // out, so the default section is used.
        cvBasedSearchSection.ifEmpty { defaultSearchSection }
    }

    companion object
}
