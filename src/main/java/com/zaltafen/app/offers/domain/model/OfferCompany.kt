/*
 * Describes an offer's company; logo and rating may be null, and rating defaults to null.
 */
package com.zaltafen.app.offers.domain.model

import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.rating.domain.CompanyRating

data class OfferCompany(
    val id: CompanyId,
    val name: String,
    val logoUrl: String?,
    val rating: CompanyRating? = null
)
