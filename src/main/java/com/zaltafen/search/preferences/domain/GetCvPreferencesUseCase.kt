/*
 * Reads the stored CV preferences through the data source, in either the older CvPreferences shape
 * or the V2 shape. Each method wraps its read in useCase and returns a nullable result.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.search.preferences.domain.datasource.CvPreferencesDataSource
import com.zaltafen.search.preferences.domain.model.CvPreferences
import com.zaltafen.search.preferences.domain.model.CvPreferencesV2

class GetCvPreferencesUseCase(
    private val cvPreferencesDataSource: CvPreferencesDataSource
) {

    /**
     * Reads through get() for callers still on the older model.
     */
    @Deprecated("Use obtainCvPreferencesV2")
    suspend fun obtainCvPreferences(): CvPreferences? = useCase { cvPreferencesDataSource.get() }

    /**
     * Reads through getV2() on the same data source.
     */
    suspend fun obtainCvPreferencesV2(): CvPreferencesV2? = useCase { cvPreferencesDataSource.getV2() }
}
