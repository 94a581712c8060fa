/*
 * Display data for one brand row; logo may be absent.
 */
package com.zaltafen.app.company.description.view.brands

import com.zaltafen.base.sdrn.CompanySDRN

data class CompanyBrandUiModel(
    val sdrn: CompanySDRN,
    val name: String,
    val logo: String?
)
