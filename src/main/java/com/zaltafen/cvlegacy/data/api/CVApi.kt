/*
 * Fetches a single CV by its code through the REST interface.
 */
package com.zaltafen.cvlegacy.data.api

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.cvlegacy.data.model.CVApiDataModel
import kotlinx.coroutines.withContext

class CVApi(private val restApi: CvRestApi) {
    suspend fun obtainCV(cvCode: String): CVApiDataModel {
        // The REST method is a plain blocking call, so it runs on the IO dispatcher.
        return withContext(DispatchersProvider.io) {
            restApi.obtainCV(cvCode)
        }
    }
}
