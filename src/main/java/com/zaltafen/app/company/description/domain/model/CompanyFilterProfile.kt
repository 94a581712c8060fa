/*
 * One offers-filter profile: company SDRN, name, and whether it is selected.
 */
package com.zaltafen.app.company.description.domain.model

import com.zaltafen.base.sdrn.CompanySDRN

data class CompanyFilterProfile(
    val sdrn: CompanySDRN,
    val name: String,
    val selected: Boolean
)
