/*
 * Implements HideApplicationDataSource by delegating directly to HideApplicationApi, so a nullable
 * id passes through unchanged and a null one fails in that API.
 */
package com.zaltafen.app.applications.datasource.detail.impl

import com.zaltafen.app.applications.datasource.detail.HideApplicationDataSource
import com.zaltafen.app.applications.datasource.detail.api.retrofit.HideApplicationApi

class HideApplicationDataSourceFromApi(
    private val hideApplicationApi: HideApplicationApi
) : HideApplicationDataSource {

    override suspend fun hideApplication(applicationId: String?, hide: Boolean) {
        hideApplicationApi.hideApplication(applicationId, hide)
    }
}
