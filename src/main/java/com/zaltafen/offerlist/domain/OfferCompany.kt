/*
 * Immutable value holding a company's sdrn, name and a nullable logo URL.
 */
package com.zaltafen.offerlist.domain

import com.zaltafen.base.sdrn.CompanySDRN

data class OfferCompany(
    val sdrn: CompanySDRN,
    val name: String,
    val logoUrl: String?,
)
