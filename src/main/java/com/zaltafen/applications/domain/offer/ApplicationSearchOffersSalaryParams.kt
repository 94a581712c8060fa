/*
 * Salary filter for a search: a minimum amount paired with its period.
 */
package com.zaltafen.applications.domain.offer

data class ApplicationSearchOffersSalaryParams(
    val amount: Int,
    val period: ApplicationOfferDetailSalaryPeriod
)
