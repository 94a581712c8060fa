package com.zaltafen.apply.domain.model

/**
 * The uploaded personal CV file sent along with an application.
 */
data class OfferApplyPersonalCv(val id: String)
