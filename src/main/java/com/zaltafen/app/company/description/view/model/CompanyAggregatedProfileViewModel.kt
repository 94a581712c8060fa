/*
 * Holds one company's id, display name and whether it is currently selected.
 */
package com.zaltafen.app.company.description.view.model

import com.zaltafen.app.company.description.domain.model.CompanyId

internal data class CompanyAggregatedProfileViewModel(
    val companyId: CompanyId,
    val name: String,
    val selected: Boolean,
)
