/*
 * Builds the home screen's search-preferences section, but only for a logged-in user with the
 * feature flag on. When stored preferences are usable, it fetches one page of offers and turns the
 * Either result into list items. Without usable preferences it may return a card prompting setup.
 * Each time that card is returned, a counter in local storage is bumped, and a stored
 * epoch-millisecond deadline decides when the card may appear again. A null result means no
 * section at all.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.base.time.Clock
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.search.preferences.domain.GetSearchPreferencesUseCase
import com.zaltafen.search.preferences.domain.datasource.LocalSearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.events.OffersBySearchPrefsButtonEvent
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesFeatureFlag
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences
import com.zaltafen.search.preferences.domain.model.SearchPreferences

import java.time.temporal.ChronoUnit

import timber.log.Timber

internal class SearchPreferencesSectionService(
    private val session: Session,
    private val searchPreferencesFeatureFlag: SearchPreferencesFeatureFlag,
    private val getSearchPreferencesUseCase: GetSearchPreferencesUseCase,
    private val localSearchPreferencesDataSource: LocalSearchPreferencesDataSource,
    private val offersBySearchPreferencesDataSource: OffersBySearchPreferencesDataSource,
    private val eventTracker: EventTracker,
    private val clock: Clock,
) {
    /**
     * maxNumOfOffers becomes the page size, and a null nextId asks for the first page. The
     * subtitle is read only from a Right result, so a failed fetch gives a section holding just
     * the empty marker and a null subtitle.
     */
    suspend fun obtain(maxNumOfOffers: Int): HomeListSection.SearchPreferencesOffers? {
        return if (shouldShowSearchPreferencesSection()) {
            val searchPreferences = getSearchPreferencesUseCase.obtainSearchPreferences()
            if (searchPreferences.haveSearchPreferences()) {
                val eitherOffersBySearchPrefsDataSource =
                    offersBySearchPreferencesDataSource.obtain(
                        referer = OfferReferer.HomeSearchPreferences,
                        nextId = null,
                        pageSize = maxNumOfOffers,
                    )
                val offersListLegacyItems =
                    obtainOffersBySearchPreferencesDataSource(eitherOffersBySearchPrefsDataSource)
                HomeListSection.SearchPreferencesOffers(
                    items = offersListLegacyItems,
                    subtitle = eitherOffersBySearchPrefsDataSource.toRightValueOrNull()?.title,
                )
            } else {
                if (shouldShowSearchPrefsConfigItem()) {
                    // The counter is bumped before the card is built, so every call that returns
                    // the card counts as one showing.
                    managerNoConfigCardOccurrences()
                    HomeListSection.SearchPreferencesOffers(
                        items = listOf(OffersListLegacyItem.NoSearchPrefsConfigOfferItem),
                    )
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    private fun obtainOffersBySearchPreferencesDataSource(
        eitherOffersBySearchPrefsDataSource: Either<Throwable, OffersBySearchPreferences>,
    ): List<OffersListLegacyItem> {
        return when (eitherOffersBySearchPrefsDataSource) {
            is Either.Left -> {
                Timber.e(
                    eitherOffersBySearchPrefsDataSource.left,
                    "Error obtaining the offers by search-preferences",
                )
                // On failure the error is logged and the section is still returned with an empty
                // marker rather than null.
                getEmptySectionList()
            }

            is Either.Right -> {
                val offersBySearchPrefs = eitherOffersBySearchPrefsDataSource.right
                val offers = offersBySearchPrefs.offers
                when {
                    offers.isEmpty() -> {
                        getEmptySectionList()
                    }

                    // The tracking event fires whenever the section is built with a further page
                    // available, not when the button is tapped.
                    offersBySearchPrefs.shouldShowMoreOffers() -> {
                        eventTracker.track(OffersBySearchPrefsButtonEvent())
                        offers + OffersListLegacyItem.ShowMoreOffersByPreferencesSectionItem(
                            nextId = offersBySearchPrefs.nextId,
                        )
                    }

                    else -> offers
                }
            }
        }
    }

    private fun shouldShowSearchPreferencesSection(): Boolean {
        return session.isLoggedIn() && searchPreferencesFeatureFlag.isEnabled()
    }

    private fun SearchPreferences?.haveSearchPreferences(): Boolean {
        // Both lists must be non-empty. Preferences with job titles but no provinces count as
        // absent and lead to the config-card branch.
        return this != null && this.jobTitles.isNotEmpty() && this.provinceIds.isNotEmpty()
    }

    private fun OffersBySearchPreferences.shouldShowMoreOffers(): Boolean {
        return this.nextId != null
    }

    private fun getEmptySectionList(): List<OffersListLegacyItem.EmptySectionItem> {
        return listOf(OffersListLegacyItem.EmptySectionItem)
    }

    private suspend fun shouldShowSearchPrefsConfigItem(): Boolean {
        return localSearchPreferencesDataSource.getNextTimeShownSearchPrefsConfig().let {
            // A null stored deadline means the card was never postponed, so it is shown. The
            // comparison is strict, so at exactly the stored millisecond the card stays hidden.
            it == null || clock.nowInstant().toEpochMilli() > it
        }
    }

    // Postpones showing the config item for 30 days.
    suspend fun hideSearchPrefsConfigItem() {
        // For example, if now is 1,000 ms, the stored deadline is 1,000 + 2,592,000,000 =
        // 2,592,001,000 ms.
        clock
            .nowInstant()
            .plus(30, ChronoUnit.DAYS)
            .toEpochMilli()
            .also { localSearchPreferencesDataSource.setNextTimeShownSearchPrefsConfig(it) }
    }

    private suspend fun managerNoConfigCardOccurrences() {
        updateNumOfTimesNoConfigCardIsShown()
            .also { hideNoConfigCardIfIsShownTheMaxOfTimes(it) }
    }

    private suspend fun updateNumOfTimesNoConfigCardIsShown(): Int {
        // The stored count is read, incremented and written back, and the new value is returned. A
        // stored 9 becomes 10, which the next step treats as the limit.
        return localSearchPreferencesDataSource.getNumOfTimesShownSearchPrefsConfig()
            .inc()
            .also { localSearchPreferencesDataSource.setNumOfTimesShownSearchPrefsConfig(it) }
    }

    // Hides the config card once it has been shown 10 times or more.
    private suspend fun hideNoConfigCardIfIsShownTheMaxOfTimes(numOfTimesNoConfigCardIsShown: Int) {
        // The counter is never reset here, so once it reaches 10, each later showing (11, 12, …)
        // pushes the deadline 30 days ahead again.
        if (numOfTimesNoConfigCardIsShown >= 10) {
            hideSearchPrefsConfigItem()
        }
    }

    companion object
}
