/*
 * Loads company profiles from CompanyProfileApi and serializes concurrent requests for the same
 * company through a per-company Mutex, while different companies lock separately and can load in
 * parallel.
 */
package com.zaltafen.app.company.description.datasource

import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.base.sdrn.CompanySDRN
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CompanyProfileDataSourceImpl(
    private val api: CompanyProfileApi
): CompanyProfileDataSource {

    /**
     * Keyed by the SDRN's string form; entries are created on first use and never removed.
     */
    private val locks: MutableMap<String, Mutex> = mutableMapOf()

    override suspend fun obtainProfile(companySDRN: CompanySDRN): CompanyProfile {
        obtainMutexLock(companySDRN).withLock {
            // A null profile from the API raises IllegalStateException naming the SDRN.
            return checkNotNull(api.loadProfile(companySDRN)) { "Company profile not found: $companySDRN" }
        }
    }

    private fun obtainMutexLock(companySDRN: CompanySDRN): Mutex {
        val id = companySDRN.toString()
        locks[id] = locks[id] ?: Mutex()
        return locks[id]!!
    }
}
