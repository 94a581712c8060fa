/*
 * Minimum pay of an offer, as an amount per salary period.
 */
package com.zaltafen.applications.domain.offer

data class ApplicationOfferDetailMinPay(
    val amount: Int,
    val period: ApplicationOfferDetailSalaryPeriod
)
