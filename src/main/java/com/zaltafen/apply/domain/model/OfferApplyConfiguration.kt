package com.zaltafen.apply.domain.model

/**
 * Represents the needed information to show an Apply process
 */
data class OfferApplyConfiguration(
    val questions: List<OfferApplyQuestion>,
    val exportsCv: Boolean,
    val legalCondition: String?,
)
