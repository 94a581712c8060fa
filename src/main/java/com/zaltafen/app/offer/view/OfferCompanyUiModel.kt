/*
 * Company header data for an offer. The private location and employees fields count only toward
 * equality, hashing and copies.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.CompanySDRN

data class OfferCompanyUiModel(
    val id: CompanyId,
    val sdrn: CompanySDRN,
    val name: String,
    val logo: String?,
    private val location: String?,
    private val employees: String?,
    val url: String?,
    val isMicroSite: Boolean,
    val following: Boolean,
    val followable: Boolean
)
