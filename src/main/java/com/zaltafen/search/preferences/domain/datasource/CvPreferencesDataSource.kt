/*
 * Declares two suspending reads of CV preferences, one for each model version, and either result
 * may be null.
 */
package com.zaltafen.search.preferences.domain.datasource

import com.zaltafen.search.preferences.domain.model.CvPreferences
import com.zaltafen.search.preferences.domain.model.CvPreferencesV2

interface CvPreferencesDataSource {
   suspend fun get(): CvPreferences?
   suspend fun getV2(): CvPreferencesV2?
}
