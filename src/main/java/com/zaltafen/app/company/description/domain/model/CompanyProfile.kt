/*
 * Domain model of a company profile: its id and SDRN, descriptive text, location, media, rating,
 * follow flags and links.
 */
package com.zaltafen.app.company.description.domain.model

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.company.domain.model.CompanyRating

/**
 * Country is private, so callers outside this class can read the province but not the country;
 * rating, award, logo and header may be null.
 */
data class CompanyProfile(
    val id: CompanyId,
    val sdrn: CompanySDRN,
    val name: String,
    val industryType: String,
    val description: String,
    val province: String?,
    private val country: String?,
    val workers: Long,
    val logoUrl: String?,
    val headerUrl: String?,
    val multimedia: List<CompanyMultimedia>,
    val blindProfile: Boolean,
    val rating: CompanyRating?,
    val isFollowing: Boolean,
    val isFollowable: Boolean,
    val profileType: String,
    val url: String,
    val web: String?,
    val hasBrands: Boolean,
    val award: CompanyAward?
)
