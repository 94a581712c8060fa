/*
 * Carries a company's profile data as an immutable value; equals and hashCode cover all eleven
 * fields, including the private companyId.
 */
package com.zaltafen.app.company.description.view.model

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offer.ui.model.CompanyRatingUiModel

data class CompanyProfileUiModel(
    private val companyId: CompanyId,
    val sdrn: CompanySDRN,
    val name: String,
    val logoUrl: String?,
    val headerUrl: String?,
    val blindProfile: Boolean,
    val rating: CompanyRatingUiModel?,
    val isFollowable: Boolean,
    val isFollowing: Boolean,
    val url: String,
    val isAward: Boolean
)
