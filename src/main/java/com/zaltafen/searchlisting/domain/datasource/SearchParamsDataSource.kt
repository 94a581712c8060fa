/*
 * Defines how province filters are loaded, with a suspend call and a default blocking wrapper
 * around it.
 */
package com.zaltafen.searchlisting.domain.datasource

import com.zaltafen.searchlisting.domain.model.ProvinceFilter
import kotlinx.coroutines.runBlocking

interface SearchParamsDataSource {

    suspend fun obtainProvinces(): List<ProvinceFilter>

    /**
     * runBlocking holds the calling thread until obtainProvinces finishes, so the caller waits on
     * any suspension inside it.
     */
    fun obtainProvincesBlocking(): List<ProvinceFilter> = runBlocking {
        obtainProvinces()
    }
}
