/*
 * Holds legal notice text and its acceptance flag; either may be null.
 */
package com.zaltafen.apply.domain.model

data class OfferApplyLegalNotice(
    val legalCondition: String?,
    val accepted: Boolean?
)
