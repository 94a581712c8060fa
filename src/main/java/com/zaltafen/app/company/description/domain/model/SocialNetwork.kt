/*
 * Enumerates the kinds of social link a company can have; the hardcoded datasource never produces
 * LINK.
 */
package com.zaltafen.app.company.description.domain.model

enum class SocialNetwork {
    LINK,
    TWITTER,
    YOUTUBE,
    FACEBOOK,
    INSTAGRAM
}
