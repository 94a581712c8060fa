/*
 * Holds one social link: its network type, the full url and the shortened displayUrl shown to
 * users.
 */
package com.zaltafen.app.company.description.domain.model

data class CompanySocialNetwork(
    val type: SocialNetwork,
    val url: String,
    val displayUrl: String
)
