/*
 * Wraps the alerts REST API: it creates alerts from a search id or a query, lists them through the
 * mapper, and deletes them by search id. Listing and deleting switch to the IO dispatcher, while
 * both create overloads call the API on the caller's thread, and a blocking variant wraps listing
 * in runBlocking.
 */
package com.zaltafen.feature.alerts.datasource

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.feature.alerts.datasource.api.AlertRestApi
import com.zaltafen.feature.alerts.datasource.mapper.SearchAlertMapper
import com.zaltafen.feature.alerts.datasource.model.CreateAlertApiRequestModel
import com.zaltafen.feature.alerts.domain.model.SearchAlert
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.SearchId
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AlertDataSource(
    private val restApi: AlertRestApi, private val searchAlertMapper: SearchAlertMapper) {

    fun createSearchAlert(searchId: SearchId, referer: OfferReferer?) {
        // A null referer falls back to an empty zone rather than null.
        restApi.createSearchAlert(CreateAlertApiRequestModel(searchId.id, referer?.zone
                ?: ""))
    }

    fun createSearchAlert(queryOffer: QueryOffer) {
        restApi.createSearchAlert(searchAlertMapper.toCreateAlertApiRequestModel(queryOffer))
    }

    suspend fun getSearchAlerts(): List<SearchAlert>? {
        val searchAlerts = withContext(DispatchersProvider.io) {
            restApi.searchAlertList()
        }
        // Mapping runs back on the caller's dispatcher after the IO call returns; the nullable
        // result comes from the mapper.
        return searchAlertMapper.toModel(searchAlerts)
    }

    fun getSearchAlertsBlocking(): List<SearchAlert>? = runBlocking { getSearchAlerts() }

    suspend fun deleteAlert(searchId: SearchId) {
        withContext(DispatchersProvider.io) {
            restApi.deleteAlert(searchId.id)
        }
    }
}
