/*
 * Holds a company's data attached to an offer detail, combining identifiers, display images and
 * behaviour flags with an optional dictionary industry type.
 */
package com.zaltafen.offer.domain.model

import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.dictionary.domain.DictionaryItem

/**
 * Private fields cannot be read from outside, but they still take part in the generated equals,
 * hashCode, copy and toString.
 */
data class OfferDetailCompany(
    val id: String,
    val sdrn: CompanySDRN,
    val name: String,
    val numberWorkers: Int,
    val logoUrl: String?,
    private val url: String?,
    private val corporateWebsiteUrl: String?,
    val headerImageUrl: String?,
    val isWithoutAds: Boolean,
    val isHidden: Boolean,
    private val isCorporateResponsive: Boolean,
    private val isShowCorporativeHeader: Boolean,
    private val clientId: String?,
    val isFollowable: Boolean,
    private val typeIndustry: DictionaryItem?,
)
