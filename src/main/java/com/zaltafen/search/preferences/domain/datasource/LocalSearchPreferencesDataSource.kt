/*
 * Pairs suspending getters and setters for two values: a Long next-shown time and an Int count of
 * times shown.
 */
package com.zaltafen.search.preferences.domain.datasource

interface LocalSearchPreferencesDataSource {

    suspend fun getNextTimeShownSearchPrefsConfig() : Long
    suspend fun getNumOfTimesShownSearchPrefsConfig() : Int

    suspend fun setNextTimeShownSearchPrefsConfig(lastTime : Long)
    suspend fun setNumOfTimesShownSearchPrefsConfig(times : Int)

}
