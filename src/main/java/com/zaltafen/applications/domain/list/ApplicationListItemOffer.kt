package com.zaltafen.applications.domain.list

/**
 * The endpoint data and the list item share this type, and the list item passes it through
 * unchanged.
 */
data class ApplicationListItemOffer(
    val id: String,
    val title: String,
    val company: ApplicationListItemOfferCompanyModel,
)
