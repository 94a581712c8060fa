/*
 * Pairs an amount id with a period id as one immutable value compared by content.
 */
package com.zaltafen.app.baselegacy.domain.model

data class OfferMinPay(
    val amountId: Int,
    val periodId: Int
)
