/*
 * Sends a hide or unhide request for one application through RestApi on the IO dispatcher.
 */
package com.zaltafen.app.applications.datasource.detail.api.retrofit

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class HideApplicationApi(
    private val restApi: RestApi
) {

    suspend fun hideApplication(applicationId: String?, hide: Boolean) {
        withContext(DispatchersProvider.io) {
            // A null applicationId throws NullPointerException here, inside the IO context.
            restApi.hideApplications(applicationId!!, hide, "")
        }
    }
}
