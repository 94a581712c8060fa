/*
 * One social network entry for display: its type, an Int icon, a display URL and a separate url.
 */
package com.zaltafen.app.company.description.view.description

import com.zaltafen.app.company.description.domain.model.SocialNetwork

data class SocialNetworkViewModel(
    val type: SocialNetwork,
    val icon: Int,
    val displayUrl: String,
    val url: String
)
