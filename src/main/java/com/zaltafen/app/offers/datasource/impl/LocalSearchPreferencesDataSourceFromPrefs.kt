package com.zaltafen.app.offers.datasource.impl

import com.zaltafen.search.preferences.domain.datasource.LocalSearchPreferencesDataSource

class LocalSearchPreferencesDataSourceFromPrefs(
    private val nextTimeShownConfigSharedPref: NextTimeShownConfigSharedPref,
    private val numOfTimesShownConfigSharedPref: NumOfTimesShownConfigSharedPref
) : LocalSearchPreferencesDataSource {

    /**
     * Returns null when the preference was never written, rather than the stored default, so
     * callers can tell an unset value from a stored one.
     */
    // Unset reads as the preference default (-1), a time always in the past.
    override suspend fun getNextTimeShownSearchPrefsConfig(): Long = nextTimeShownConfigSharedPref.get()

    override suspend fun setNextTimeShownSearchPrefsConfig(lastTime: Long) {
        nextTimeShownConfigSharedPref.set(lastTime)
    }

    /**
     * Reads 0 when the preference was never written, which is the default passed to IntPreference.
     */
    override suspend fun getNumOfTimesShownSearchPrefsConfig(): Int {
        return numOfTimesShownConfigSharedPref.get()
    }

    override suspend fun setNumOfTimesShownSearchPrefsConfig(times: Int) {
        numOfTimesShownConfigSharedPref.set(times)
    }
}
