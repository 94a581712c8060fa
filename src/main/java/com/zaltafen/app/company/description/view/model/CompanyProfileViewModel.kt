/*
 * Carries one company's profile for display: name, optional logo, header and rating, blind-profile
 * and follow flags, and a URL.
 */
package com.zaltafen.app.company.description.view.model

import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.offerdetail.view.model.CompanyRatingViewModel
import com.zaltafen.app.sdrn.CompanySDRN

/**
 * companyId is private, yet it still counts in the generated equals and hashCode.
 */
internal data class CompanyProfileViewModel(
    private val companyId: CompanyId,
    val sdrn: CompanySDRN,
    val name: String,
    val logoUrl: String?,
    val headerUrl: String?,
    val blindProfile: Boolean,
    val rating: CompanyRatingViewModel?,
    val isFollowable: Boolean,
    val isFollowing: Boolean,
    val url: String,
)
