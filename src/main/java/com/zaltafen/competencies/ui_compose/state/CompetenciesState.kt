/*
 * Screen states: Pending holds the survey URL, and Survey holds the formatted expiration date.
 */
package com.zaltafen.competencies.ui_compose.state

sealed class CompetenciesState {
    data class Pending(val url: String) : CompetenciesState()
    data class Survey(val expirationDate: String) : CompetenciesState()
}
