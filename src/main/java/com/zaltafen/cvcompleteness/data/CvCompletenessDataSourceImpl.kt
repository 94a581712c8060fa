/*
 * Fetches the CV completeness from the API and marks whether its level differs from the level
 * cached by the previous fetch. It then caches the new level for the next call to compare against.
 */
package com.zaltafen.cvcompleteness.data

import com.zaltafen.cvcompleteness.data.local.CvCompletenessCache
import com.zaltafen.cvcompleteness.data.network.CvCompletenessApi
import com.zaltafen.cvcompleteness.domain.CvCompletenessDataSource
import com.zaltafen.cvcompleteness.domain.model.CvCompleteness
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel

class CvCompletenessDataSourceImpl(
        private val cvCompletenessApi: CvCompletenessApi,
        private val cvCompletenessCache: CvCompletenessCache
) : CvCompletenessDataSource {

    override suspend fun getCvCompleteness() : CvCompleteness {
        val cvCompleteness = cvCompletenessApi.getCvCompleteness()
        // The cached level must be read before the store on the next line, or the new level would
        // be compared with itself and never count as new.
        val previousLevel = cvCompletenessCache.readLevel()
        cvCompletenessCache.store(cvCompleteness)
        return cvCompleteness.copy(isNewLevel = levelHasChanged(cvCompleteness.level, previousLevel))
    }

    private fun levelHasChanged(level: CvCompletenessLevel, previousLevel: CvCompletenessLevel?): Boolean {
        // When no level has been cached yet, the result is false, so a first fetch is never
        // reported as a new level.
        return previousLevel != null && level != previousLevel
    }

}
