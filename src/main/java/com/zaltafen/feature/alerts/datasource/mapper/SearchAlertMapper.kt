/*
 * Converts between search domain objects and the alert API models: a QueryOffer becomes a create
 * request, and listed alerts become SearchAlert values carrying a local date.
 */
package com.zaltafen.feature.alerts.datasource.mapper

import com.zaltafen.feature.alerts.datasource.model.CreateAlertApiRequestModel
import com.zaltafen.feature.alerts.datasource.model.GetAlertsApiResponseModel
import com.zaltafen.feature.alerts.domain.model.SearchAlert
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.SearchId
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class SearchAlertMapper {

  fun toCreateAlertApiRequestModel(queryOffer: QueryOffer): CreateAlertApiRequestModel =
    CreateAlertApiRequestModel(
      searchId = checkNotNull(queryOffer.id).id,
      zone = queryOffer.zonaTracy?.zone ?: ""
    )

  fun toModel(getAlertsApiResponseModel: List<GetAlertsApiResponseModel>): List<SearchAlert> =
    getAlertsApiResponseModel.map {
      SearchAlert(SearchId(it.searchId), it.name, mapDate(it.createdAt))
    }

  /**
   * Instant.parse throws unless createdAt is an ISO-8601 instant; the resulting day follows the
   * device zone, so a late-UTC timestamp can land on the next day east of UTC.
   */
  private fun mapDate(createdAt: String): LocalDate {
    return Instant.parse(createdAt).atZone(ZoneId.systemDefault()).toLocalDate()
  }
}
