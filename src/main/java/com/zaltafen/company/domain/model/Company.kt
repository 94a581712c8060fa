/*
 * Immutable company record with its SDRN, name, optional logo URL and description.
 */
package com.zaltafen.company.domain.model

import com.zaltafen.base.sdrn.CompanySDRN

data class Company(
    val sdrn: CompanySDRN,
    val name: String,
    val logoUrl: String?,
    val description: String
)
