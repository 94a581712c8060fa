/*
 * Fetches one page of an application's timeline from RestApi, and switches to the IO dispatcher so
 * the request runs off the caller's dispatcher.
 */
package com.zaltafen.app.applications.datasource.detail.api.retrofit

import com.zaltafen.app.applications.datasource.detail.api.model.ApplicationTimelineApiModel
import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class ApplicationDetailApi(
    private val restApi: RestApi
) {

    /**
     * The caller chooses the page size, and the raw API model comes back unmapped.
     */
    suspend fun obtainApplicationDetail(
        applicationId: String,
        page: Int,
        pageSize: Int
    ): ApplicationTimelineApiModel = withContext(DispatchersProvider.io) {
        restApi.obtainApplicationDetail(applicationId, page, pageSize)
    }

}
