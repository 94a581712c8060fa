/*
 * Serves company profiles cache-first: each lookup takes a per-company mutex, reads the cache,
 * falls back to the API on a miss, and stores any profile the API returns. The lock is held across
 * read, fetch and store, so a second request for the same company waits and then finds the stored
 * entry instead of calling the API again.
 */
package com.zaltafen.app.company.description.datasource

import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi
import com.zaltafen.app.company.description.datasource.cache.CompanyProfileCache
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.base.sdrn.CompanySDRN
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CompanyProfileDataSourceFromApi(
    private val api: CompanyProfileApi,
    private val cache: CompanyProfileCache
) : CompanyProfileDataSource {

    /**
     * Keyed by the SDRN's string form; entries are added and never removed.
     */
    private val locks: MutableMap<String, Mutex> = mutableMapOf()

    override suspend fun obtainProfile(companySDRN: CompanySDRN): CompanyProfile {
        val mutex = obtainMutexLock(companySDRN)
        mutex.withLock {
            var companyProfile = cache.loadProfile(companySDRN)
            if (companyProfile == null) {
                companyProfile = api.loadProfile(companySDRN)
                if (companyProfile != null) {
                    cache.storeProfile(companyProfile)
                }
            }
            // Throws IllegalStateException when both the cache and the API yield nothing.
            return checkNotNull(companyProfile) { "Company profile not found: $companySDRN" }
        }
    }

    private fun obtainMutexLock(companySDRN: CompanySDRN): Mutex {
        val key = companySDRN.toString()
        var mutex = locks.get(key)
        if (mutex == null) {
            mutex = Mutex()
            locks.put(key, mutex)
        }
        return locks.get(key)!!
    }
}
