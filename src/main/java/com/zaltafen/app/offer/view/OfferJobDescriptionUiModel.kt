package com.zaltafen.app.offer.view

/**
 * Job description block; enrichedDescription is HTML shown instead of description when enabled.
 */
data class OfferJobDescriptionUiModel(
    val description: String?,
    val enrichedDescription: String?,
    val reference: String?,
    val typeIndustry: String?,
    val category: String?,
    val subCategory: String?,
    val level: String?,
    val staffInCharge: String?,
    val contractDuration: String?,
    val vacancies: String?,
    val schedule: String?,
    val department: String?,
    val benefits: String?,
    val offerDisclaimerUrl: String?,
)
