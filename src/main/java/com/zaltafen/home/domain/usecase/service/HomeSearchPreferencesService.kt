package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.base.time.Clock
import com.zaltafen.home.domain.model.HomeFeedSection
import com.zaltafen.search.preferences.domain.datasource.LocalSearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.datasource.OffersBySearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesFeatureFlag
import com.zaltafen.search.preferences.domain.model.OffersBySearchPreferences

class HomeSearchPreferencesService(
    private val session: Session,
    private val searchPreferencesFeatureFlag: SearchPreferencesFeatureFlag,
    private val offersBySearchPreferencesDataSource: OffersBySearchPreferencesDataSource,
    private val localSearchPreferencesDataSource: LocalSearchPreferencesDataSource,
    private val clock: Clock,
) {

    /**
     * Null when logged out, with the flag off or when the offers fail to load. Without search
     * preferences the empty card is returned unless it was hidden until a later time.
     */
    suspend fun obtain(maxNumOfOffers: Int): HomeFeedSection.SearchPreferences? {
        if (!session.isLoggedIn() || !searchPreferencesFeatureFlag.isEnabled()) return null
        return when (val result = offersBySearchPreferencesDataSource.obtain(
            referer = OfferReferer.HomeSearchPreferences,
            nextId = null,
            pageSize = maxNumOfOffers
        ).toRightValueOrNull()) {
            is OffersBySearchPreferences.Filled ->
                HomeFeedSection.SearchPreferences.Filled(result.title, result.offers, result.nextId)
            OffersBySearchPreferences.Empty ->
                HomeFeedSection.SearchPreferences.Empty.takeIf {
                    clock.nowInstant().toEpochMilli() > localSearchPreferencesDataSource.getNextTimeShownSearchPrefsConfig()
                }
            null -> null
        }
    }
}
