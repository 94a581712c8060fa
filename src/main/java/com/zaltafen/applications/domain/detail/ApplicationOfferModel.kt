/*
 * Offer id, title, applications count and the company offering it.
 */
package com.zaltafen.applications.domain.detail

data class ApplicationOfferModel(
    val offerId: String,
    val title: String,
    val applications: Int,
    val company: ApplicationOfferCompanyModel
)
