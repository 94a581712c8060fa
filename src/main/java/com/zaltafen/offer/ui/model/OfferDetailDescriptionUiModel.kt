/*
 * Display model for an offer's description section; every field defaults to null or an empty list,
 * so any subset can be set.
 */
package com.zaltafen.offer.ui.model

/**
 * Counts such as vacancies and staffInCharge are kept as strings, so callers format them before
 * building this model.
 */
data class OfferDetailDescriptionUiModel(
    val jobDescription: String? = null,
    val keywords: List<String> = emptyList(),
    val sector: String? = null,
    val category: String? = null,
    val subcategory: String? = null,
    val level: String? = null,
    val staffInCharge: String? = null,
    val schedule: String? = null,
    val vacancies: String? = null,
    val benefits: List<String> = emptyList(),
    val contractDuration: String? = null
)
