/*
 * A company brand, keyed by SDRN, with a name and optional logo.
 */
package com.zaltafen.app.company.description.domain.model

import com.zaltafen.base.sdrn.CompanySDRN

data class CompanyBrand(
    val sdrn: CompanySDRN,
    val name: String,
    val logo: String?
)
