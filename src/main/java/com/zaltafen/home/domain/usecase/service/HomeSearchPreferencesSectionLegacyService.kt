/*
 * Builds the home screen's search-preferences section, only for logged-in users with the
 * search-preferences flag on. obtain() loads the user's preferences. If job titles or provinces
 * are missing, it may return a single configuration card instead, throttled by a stored next-show
 * timestamp and a stored show counter. Otherwise it fetches one page of offers and maps the result
 * into list items. hideSearchPrefsConfigItem() moves the stored timestamp forward and is called
 * both from outside and once the counter reaches its limit.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer.HomeSearchPreferences
import com.zaltafen.base.session.Session
import com.zaltafen.base.time.Clock
import com.zaltafen.home.domain.event.MyPreferencesEmptyCardShown
import com.zaltafen.home.domain.event.OffersBySearchPrefsButtonShown
import com.zaltafen.home.domain.experiment.HomeEmptySearchPreferencesLogicFeatureFlag
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem.EmptySectionItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem.NoSearchPrefsConfigOfferItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem.ShowMoreOffersByPreferencesSectionItem
import com.zaltafen.search.preferences.domain.GetSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.datasource.LocalSearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesLegacyDataSource
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesFeatureFlag
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferencesLegacy
import com.zaltafen.search.preferences.domain.model.SearchPreferences

import java.time.temporal.ChronoUnit

import timber.log.Timber

@Deprecated(
    """
  Legacy code to deprecate after search-preferences feature flag and 
  home-search-prefs-config-item feature flag are activated for all users.
""",
)
class HomeSearchPreferencesSectionLegacyService(
    private val session: Session,
    private val searchPreferencesFeatureFlag: SearchPreferencesFeatureFlag,
    private val homeEmptySearchPreferencesConfigFeatureFlag: HomeEmptySearchPreferencesLogicFeatureFlag,
    private val getSearchPreferencesUseCase: GetSearchPreferencesUseCase,
    private val localSearchPreferencesDataSource: LocalSearchPreferencesDataSource,
    private val offersBySearchPreferencesDataSource: OffersBySearchPreferencesLegacyDataSource,
    private val eventTracker: EventTracker,
    private val clock: Clock
) {
    /**
     * Returns null when the section is disabled, or when preferences are incomplete and the card
     * is suppressed. The counter is updated before the card is returned, so the showing that
     * reaches the limit still appears and the hiding takes effect from the next call.
     */
    suspend fun obtain(maxNumOfOffers: Int): HomeListSection.SearchPreferencesOffers? {
        if (!shouldShowSearchPreferencesSection()) return null
        val searchPreferences = getSearchPreferencesUseCase.obtainSearchPreferences()
        if (!haveSearchPreferences(searchPreferences)) {
            return if (shouldShowSearchPrefsConfigItem()) {
                managerNoConfigCardOccurrences()
                eventTracker.track(MyPreferencesEmptyCardShown())
                HomeListSection.SearchPreferencesOffers(
                    items = listOf(NoSearchPrefsConfigOfferItem),
                )
            } else {
                null
            }
        }

        // A null nextId requests the first page, sized to maxNumOfOffers.
        val offersBySearchPreferences = offersBySearchPreferencesDataSource.obtain(
            referer = HomeSearchPreferences,
            nextId = null,
            pageSize = maxNumOfOffers,
        )

        // On failure the subtitle stays null, while the items still get an empty-section
        // placeholder.
        val resultValue = offersBySearchPreferences.toRightValueOrNull()
        return HomeListSection.SearchPreferencesOffers(
            items = obtainOffersBySearchPreferencesDataSource(offersBySearchPreferences),
            subtitle = resultValue?.title,
        )
    }

    private fun shouldShowSearchPreferencesSection(): Boolean =
        session.isLoggedIn() && searchPreferencesFeatureFlag.isEnabled()

    /**
     * Both lists must be non-empty, so preferences with job titles but no provinces are treated as
     * absent.
     */
    private fun haveSearchPreferences(searchPreferences: SearchPreferences?): Boolean =
        searchPreferences != null &&
            searchPreferences.jobTitles.isNotEmpty() &&
            searchPreferences.provinceIds.isNotEmpty()

    private fun obtainOffersBySearchPreferencesDataSource(
        offersBySearchPreferences: Either<Throwable, OffersBySearchPreferencesLegacy>,
    ): List<OffersListLegacyItem> {
        // A failed fetch is logged and rendered the same way as a successful fetch with zero
        // offers: a single EmptySectionItem.
        return when (offersBySearchPreferences) {
            is Either.Left -> {
                Timber.e(offersBySearchPreferences.left, "Error obtaining the offers by search-preferences")
                getEmptySectionList()
            }
            is Either.Right -> {
                val offers = offersBySearchPreferences.right
                when {
                    offers.offers.isEmpty() -> getEmptySectionList()
                    // A non-null nextId means more pages exist. The appended item carries that id
                    // so the next page can continue from it, and the button-shown event is tracked
                    // each time it is added.
                    shouldShowMoreOffers(offers) -> {
                        eventTracker.track(OffersBySearchPrefsButtonShown())
                        offers.offers + ShowMoreOffersByPreferencesSectionItem(offers.nextId)
                    }
                    else -> offers.offers
                }
            }
        }
    }

    private fun shouldShowMoreOffers(offersBySearchPreferences: OffersBySearchPreferencesLegacy): Boolean =
        offersBySearchPreferences.nextId != null

    private fun getEmptySectionList(): List<OffersListLegacyItem.EmptySectionItem> {
        return listOf(EmptySectionItem)
    }

    private suspend fun shouldShowSearchPrefsConfigItem(): Boolean {
        val nextTimeShownMillis = localSearchPreferencesDataSource.getNextTimeShownSearchPrefsConfig()
        // The comparison is strictly greater, so the card stays hidden at the exact stored
        // millisecond. Null means the card was never hidden.
        return nextTimeShownMillis == null || clock.nowInstant().toEpochMilli() > nextTimeShownMillis
    }

    suspend fun hideSearchPrefsConfigItem() {
        // takeUnless picks 30 days when the flag is off and 7 when it is on. For example, with the
        // flag on, now plus 7 days is stored in epoch millis.
        val totalDays = 30.takeUnless { homeEmptySearchPreferencesConfigFeatureFlag.isEnabled() } ?: 7
        val nextTimeShownToBeAdded = clock.nowInstant().plus(totalDays.toLong(), ChronoUnit.DAYS)
        localSearchPreferencesDataSource.setNextTimeShownSearchPrefsConfig(nextTimeShownToBeAdded.toEpochMilli())
    }

    private suspend fun managerNoConfigCardOccurrences() {
        val updatedOccurrences = updateNumOfTimesNoConfigCardIsShown()
        hideNoConfigCardIfIsShownTheMaxOfTimes(updatedOccurrences)
    }

    private suspend fun updateNumOfTimesNoConfigCardIsShown(): Int {
        // The count only grows here and is never reset in this class.
        val updatedOccurrences = localSearchPreferencesDataSource.getNumOfTimesShownSearchPrefsConfig() + 1
        localSearchPreferencesDataSource.setNumOfTimesShownSearchPrefsConfig(updatedOccurrences)
        return updatedOccurrences
    }

    private suspend fun hideNoConfigCardIfIsShownTheMaxOfTimes(updatedOccurrences: Int) {
        // With the flag on, this is null, so the counter never hides the card. With the flag off,
        // the 10th showing stores a 30-day hide. Because the count keeps growing, the 11th and
        // later showings (11 ≥ 10) each start a new 30-day hide right after being shown.
        val occurrencesToHideCard = 10.takeUnless { homeEmptySearchPreferencesConfigFeatureFlag.isEnabled() }
        if (occurrencesToHideCard != null && updatedOccurrences >= occurrencesToHideCard) {
            hideSearchPrefsConfigItem()
        }
    }

    companion object
}
