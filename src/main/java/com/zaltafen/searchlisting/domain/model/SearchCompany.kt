/*
 * Holds a company's SDRN identifier, name, optional logo URL and description.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.base.sdrn.CompanySDRN

data class SearchCompany(
    val sdrn: CompanySDRN,
    val name: String,
    val logoUrl: String?,
    val description: String
)
