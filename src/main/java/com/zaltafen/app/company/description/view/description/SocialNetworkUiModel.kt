/*
 * Carries one social link for display, pairing its network type and both URLs with an icon that
 * @DrawableRes marks as a drawable resource id.
 */
package com.zaltafen.app.company.description.view.description

import androidx.annotation.DrawableRes
import com.zaltafen.app.company.description.domain.model.SocialNetwork

data class SocialNetworkUiModel(
    val type: SocialNetwork,
    @DrawableRes val icon: Int,
    val displayUrl: String,
    val url: String
)
