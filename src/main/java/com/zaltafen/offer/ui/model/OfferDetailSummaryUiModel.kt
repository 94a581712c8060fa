/*
 * Holds the ready-to-show text of an offer's summary block. Every field has a default, so it can
 * be built with no arguments, and null marks optional text that is absent.
 */
package com.zaltafen.offer.ui.model

data class OfferDetailSummaryUiModel(
    val title: String = "",
    val badges: List<String> = emptyList(),
    val company: OfferDetailCompanyUiModel = OfferDetailCompanyUiModel(),
    val location: String? = null,
    val salary: String? = null,
    val teleworking: String? = null,
    val publicationDate: String? = null,
    val journeyContractType: String? = null,
    val isHighlight: Boolean = false,
    val applications: String? = null,
)
