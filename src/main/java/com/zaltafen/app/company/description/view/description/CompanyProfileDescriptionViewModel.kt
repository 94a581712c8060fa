/*
 * Company description data for the view layer, including its media items and social network links.
 */
package com.zaltafen.app.company.description.view.description

import com.zaltafen.app.company.description.domain.model.CompanyId

/**
 * industry and blindProfile are private, but they still count in equals, hashCode and toString.
 */
data class CompanyProfileDescriptionViewModel(
    val id: CompanyId,
    val name: String,
    val description: String,
    private val industry: String,
    val extraInfo: String,
    private val blindProfile: Boolean,
    val multimedia: List<CompanyMultimediaViewModel>,
    val socialNetworks: List<SocialNetworkViewModel>
)
