/*
 * Pairs a search id with its alert name and creation date.
 */
package com.zaltafen.feature.alerts.domain.model

import com.zaltafen.feature.search.domain.SearchId
import java.time.LocalDate

data class SearchAlert(
    val searchId: SearchId,
    val name: String,
    val created: LocalDate
)
