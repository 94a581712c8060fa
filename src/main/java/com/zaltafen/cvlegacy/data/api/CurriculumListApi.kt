/*
 * Fetches the list of curriculums through the REST interface, with no mapping or caching here.
 */
package com.zaltafen.cvlegacy.data.api

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.cvlegacy.data.model.CurriculumApiModel
import kotlinx.coroutines.withContext

class CurriculumListApi(private val restApi: CvRestApi) {
    suspend fun obtainCurriculums(): List<CurriculumApiModel> {
        // Moved to the IO dispatcher because the REST method blocks the calling thread.
        return withContext(DispatchersProvider.io) {
            restApi.obtainCurriculums()
        }
    }
}
