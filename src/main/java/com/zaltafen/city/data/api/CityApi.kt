/*
 * Wraps the Retrofit city endpoint so that each lookup runs on the IO dispatcher.
 */
package com.zaltafen.city.data.api

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.city.data.model.CityApiModel
import kotlinx.coroutines.withContext

class CityApi(
    private val api: CityRestApi
) {
    /**
     * The caller suspends until the request finishes, then receives its list.
     */
    suspend fun obtainCitiesByZipCode(zipCode: String): List<CityApiModel> =
        withContext(DispatchersProvider.io) { api.obtainCitiesByZipCode(zipCode) }
}
