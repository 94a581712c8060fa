package com.zaltafen.applications.domain.list

/**
 * logo is nullable, so an offer without a logo still builds, while name is required.
 */
data class ApplicationListItemOfferCompanyModel(
    val name: String,
    val logo: String?,
)
