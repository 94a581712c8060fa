/*
 * Builds the home feed by asking section services in a fixed order inside a performance trace,
 * then tracks a load event with offer counts. Null sections are dropped. The CV-experience and
 * default sections are only appended while no earlier section has offers. On failure a failure
 * event is tracked and the same exception is rethrown to the caller.
 */
package com.zaltafen.home.domain.usecase

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.firebase.FirebasePerformanceWrapper
import com.zaltafen.home.domain.event.HomeLoadFailed
import com.zaltafen.home.domain.event.HomeLoaded
import com.zaltafen.home.domain.model.HomeFeed
import com.zaltafen.home.domain.model.HomeFeedSection
import com.zaltafen.home.domain.usecase.service.HomeCvLastExperienceSectionService
import com.zaltafen.home.domain.usecase.service.HomeDefaultSectionService
import com.zaltafen.home.domain.usecase.service.HomeLastAlertSectionService
import com.zaltafen.home.domain.usecase.service.HomeRecentSearchSectionService
import com.zaltafen.home.domain.usecase.service.HomeRecommendationsSectionService
import com.zaltafen.home.domain.usecase.service.HomeSearchPreferencesService
import com.zaltafen.offerlist.domain.OfferListItem

class HomeFeedUseCase(
    private val searchPreferencesService: HomeSearchPreferencesService,
    private val recommendationsSectionService: HomeRecommendationsSectionService,
    private val lastAlertSectionService: HomeLastAlertSectionService,
    private val recentSearchSectionService: HomeRecentSearchSectionService,
    private val cvLastExperienceSectionService: HomeCvLastExperienceSectionService,
    private val defaultSectionService: HomeDefaultSectionService,
    private val firebasePerformance: FirebasePerformanceWrapper,
    private val eventTracker: EventTracker,
) {

    suspend fun obtainHomeFeed(): HomeFeed = useCase {
        runCatching {
            firebasePerformance.traceSuspend(TRACE_NAME) {
                HomeFeed(buildHomeFeedSections())
            }
        }.onSuccess { homeFeed ->
            val personalizedSearchCount = homeFeed.sections
                .firstOrNull { it is HomeFeedSection.SearchPreferences }
                ?.offers
                ?.countOffers()

            // The counts stay null when the section is missing, so the event can tell "no section"
            // apart from a section with zero offers.
            val recommendationsSection = homeFeed.sections
                .firstOrNull { it is HomeFeedSection.Recommendations }

            val recommendationsCount = recommendationsSection
                ?.offers
                ?.countOffers()

            // Only offer items with a recommender count. Duplicates collapse in the set, and it is
            // empty when there is no recommendations section.
            val recommenders = recommendationsSection
                ?.offers
                .orEmpty()
                .filterIsInstance<OfferListItem.OfferItem>()
                .mapNotNull { it.metadata.recommender }
                .toSet()

            // Every section's offers are counted, e.g. sections with 3 and 2 offer items give 5.
            // Other item kinds are not counted.
            eventTracker.track(
                HomeLoaded(
                    resultsNumber = homeFeed.sections.flatMap { it.offers }.countOffers(),
                    numPreferences = personalizedSearchCount,
                    numRecommendations = recommendationsCount,
                    engine = recommenders,
                )
            )
        }.onFailure {
            eventTracker.track(HomeLoadFailed())
        }.getOrThrow()
    }

    private suspend fun buildHomeFeedSections(): List<HomeFeedSection> {
        val sections = mutableListOf<HomeFeedSection?>()

        sections += searchPreferencesService.obtain(SECTION_OFFER_LIMIT)

        sections += recommendationsSectionService.obtain(SECTION_OFFER_LIMIT)

        // Recent searches are requested only when the alert service returns null. An alert section
        // with an empty offer list still blocks them.
        sections += lastAlertSectionService.obtain(maxNumOfOffers = SECTION_OFFER_LIMIT)
            ?: recentSearchSectionService.obtain(SECTION_OFFER_LIMIT)

        // Fallback sections are only requested while no section has offers yet
        if (sections.filterNotNull().all { it.offers.isNullOrEmpty() }) {
            sections += cvLastExperienceSectionService.obtain(SECTION_OFFER_LIMIT)
        }

        // This is checked again after the CV section may have been added, so the default section
        // appears only if that section also brought no offers.
        if (sections.filterNotNull().none { !it.offers.isNullOrEmpty() }) {
            sections += defaultSectionService.obtain(SECTION_OFFER_LIMIT)
        }

        return sections.filterNotNull()
    }

    companion object {
        private const val SECTION_OFFER_LIMIT = 10
        private const val TRACE_NAME = "Home"
    }
}

/**
 * Counts only offer entries and ignores other list item kinds.
 */
private fun Collection<OfferListItem>.countOffers(): Int = filterIsInstance<OfferListItem.OfferItem>().size
