/*
 * A stored alert identified by its search id, with its name and creation date.
 */
package com.zaltafen.alerts.domain.model

import java.time.LocalDate

data class SearchAlert(
    val searchId: AlertSearchId,
    val name: String,
    val created: LocalDate
)
