/*
 * Display data for one company brand: its identifier, its name and an optional logo.
 */
package com.zaltafen.app.company.description.view.brands

import com.zaltafen.base.sdrn.CompanySDRN

data class CompanyBrandViewModel(
    val sdrn: CompanySDRN,
    val name: String,
    val logo: String?
)
