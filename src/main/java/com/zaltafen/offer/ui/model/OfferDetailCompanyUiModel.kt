/*
 * Describes the company behind an offer. Every field has a default, so it can be built with no
 * arguments, and rating stays null unless one is given.
 */
package com.zaltafen.offer.ui.model

import com.zaltafen.base.sdrn.CompanySDRN

data class OfferDetailCompanyUiModel(
    val id: String = "",
    val sdrn: CompanySDRN = CompanySDRN("", "", ""),
    val name: String = "",
    val workers: Int = 1000,
    val logo: String? = null,
    val followable: Boolean = false,
    val isHidden: Boolean = false,
    val rating: CompanyRatingUiModel? = null,
)
