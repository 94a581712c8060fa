/*
 * Runs the blocking REST call on the IO dispatcher and returns only the province list from the
 * response.
 */
package com.zaltafen.province.data.api

import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class ProvinceApi(private val api: ProvinceRestApi) {

    suspend fun obtainProvinces(countryId: Int, zipCode: String) = withContext(DispatchersProvider.io) {
        api.provinces(countryId, zipCode).provinces
    }
}
