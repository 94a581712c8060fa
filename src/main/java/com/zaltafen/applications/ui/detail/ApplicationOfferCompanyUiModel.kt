package com.zaltafen.applications.ui.detail

/**
 * Company shown on the offer; logo is nullable and may be absent.
 */
data class ApplicationOfferCompanyUiModel(
    val name: String,
    val logo: String?,
)
