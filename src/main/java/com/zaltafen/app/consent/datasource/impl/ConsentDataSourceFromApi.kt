/*
 * Implements ConsentDataSource on top of RestApi, with ConsentMapper translating between Consent
 * and the API model in both directions. Only the network calls are moved to
 * DispatchersProvider.io; mapping runs on the caller's dispatcher.
 */
package com.zaltafen.app.consent.datasource.impl

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.consent.datasource.ConsentDataSource
import com.zaltafen.app.consent.domain.mapper.ConsentMapper
import com.zaltafen.app.consent.domain.model.Consent
import com.zaltafen.base.coroutines.DispatchersProvider

import kotlinx.coroutines.withContext

class ConsentDataSourceFromApi(
    private val restApi: RestApi,
    private val consentMapper: ConsentMapper,
) : ConsentDataSource {

    override suspend fun obtainConsents(names: List<String>): List<Consent> {
        // The request alone runs on the io dispatcher; the returned list is mapped after
        // withContext resumes in the caller's context.
        val consentsApi = withContext(DispatchersProvider.io) {
            restApi.obtainConsents(names)
        }
        return consentMapper.mapFromApi(consentsApi)
    }

    override suspend fun sendConsent(consent: Consent) {
        // Mapping happens before the context switch. Any exception from the send is rethrown by
        // withContext to the caller, since nothing catches it here.
        val consentApi = consentMapper.mapToApi(consent)
        withContext(DispatchersProvider.io) {
            restApi.sendConsent(consentApi)
        }
    }
}
