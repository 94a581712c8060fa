/*
 * A survey is either available, with a use flag, or not available.
 */
package com.zaltafen.apply.domain.model

sealed interface ApplyCompetenciesSurvey {
    data class Available(val use: Boolean) : ApplyCompetenciesSurvey
    data object NotAvailable : ApplyCompetenciesSurvey
}
