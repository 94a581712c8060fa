/*
 * Fetches one company profile over the network and maps it to the domain model, returning null
 * when the backend reports the profile as not found. loadProfile calls
 * obtainCompanyProfileFromNetwork, which picks the logged-in or anonymous endpoint from the
 * session and runs the request on the IO dispatcher, then hands the raw model to
 * CompanyProfileApiMapper.
 */
package com.zaltafen.app.company.description.datasource.api

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.company.description.datasource.api.model.CompanyProfileApiModel
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.session.Session
import kotlinx.coroutines.withContext

class CompanyProfileApi(
    private val api: RestApi,
    private val apiMapper: CompanyProfileApiMapper,
    private val session: Session,
) {

    suspend fun loadProfile(companySDRN: CompanySDRN): CompanyProfile? {
        // Only ApiNotFoundException becomes null; any other network or mapping exception reaches
        // the caller.
        return try {
            val companyProfileApiModel = obtainCompanyProfileFromNetwork(companySDRN)
            apiMapper.toCompanyProfile(companyProfileApiModel)
        }catch (t:ApiNotFoundException){
            null
        }
    }

    private suspend fun obtainCompanyProfileFromNetwork(companySDRN: CompanySDRN): CompanyProfileApiModel =
        if (session.isLoggedIn()) {
            // The session is checked on each call, so logging in or out changes the endpoint of
            // the next request.
            withContext(DispatchersProvider.io) { api.obtainCompanyProfileLogged(companySDRN.toString()) }
        } else {
            withContext(DispatchersProvider.io) { api.obtainCompanyProfile(companySDRN.toString()) }
        }
}
