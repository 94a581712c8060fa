package com.zaltafen.applications.domain.offer

/**
 * Modelo de datos con sólo los parámetros de la oferta necesarios para pasarlos a la búsqueda tal
 * y cómo los recibe
 */
data class ApplicationOfferDetailParams(
    val title: String,
    val jobTitle: String?,
    val jobTitleNormalizedIds: List<String>,
    val province: String?,
    val city: String?,
    val teleworking: String?,
    val studies: String?,
    val minPay: ApplicationOfferDetailMinPay?
)
