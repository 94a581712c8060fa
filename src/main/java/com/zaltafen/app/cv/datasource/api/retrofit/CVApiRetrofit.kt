/*
 * Fetches a CV by its code through RestApi, implementing CVApi.
 */
package com.zaltafen.app.cv.datasource.api.retrofit

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.cv.datasource.api.CVApi
import com.zaltafen.app.cv.datasource.api.model.CVApiDataModel
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class CVApiRetrofit(
    private val restApi: RestApi
) : CVApi {

    /**
     * withContext shifts the call onto the io dispatcher and suspends the caller until it returns.
     */
    override suspend fun obtainCV(cvCode: String): CVApiDataModel = withContext(DispatchersProvider.io) {
        restApi.obtainCV(cvCode)
    }
}
