/*
 * Converts between social network cache rows and the domain model through lowercase type strings.
 * When writing, only the profile's web address is stored, as a single LINK row whose url and
 * display url are equal. When reading, every known type is mapped, and rows with an unrecognised
 * type string are skipped.
 */
package com.zaltafen.app.baselegacy.datasource.cachedb.company

import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.app.company.description.domain.model.CompanySocialNetwork
import com.zaltafen.app.company.description.domain.model.SocialNetwork
import com.zaltafen.feature.room.socialnetworks.SocialNetworkEntity

class SocialNetworksCacheMapper {
    /**
     * A row whose type is not one of the five known strings maps to null and is filtered out, so a
     * row typed "tiktok" disappears from the result.
     */
    fun mapSocialNetworkFromDb(socialNetworks: List<SocialNetworkEntity>): List<CompanySocialNetwork> {
        return socialNetworks.map {
            mapSocialNetworkTypeFromDb(it.type)?.let { network ->
                CompanySocialNetwork(network, it.url, it.displayUrl)
            }
        }.filterNotNull()
    }

    /**
     * The profile's web address is stored as its LINK social network.
     */
    fun convertSocialNetworksToDao(companyProfile: CompanyProfile) =
        listOfNotNull(companyProfile.web?.let { CompanySocialNetwork(SocialNetwork.LINK, it, it) }).map {
            // A profile without a web address gives an empty list. Otherwise the list holds one
            // row keyed by the profile SDRN string.
            SocialNetworkEntity(
                companyProfile.sdrn.toString(),
                mapSocialNetworkTypeToDb(it),
                it.url,
                it.displayUrl
            )
        }

    /**
     * The when must cover every enum value, so adding a SocialNetwork value stops compilation
     * until it gets a string here.
     */
    private fun mapSocialNetworkTypeToDb(type: CompanySocialNetwork): String = when (type.type) {
        SocialNetwork.TWITTER -> "twitter"
        SocialNetwork.YOUTUBE -> "youtube"
        SocialNetwork.INSTAGRAM -> "instagram"
        SocialNetwork.FACEBOOK -> "facebook"
        SocialNetwork.LINK -> "link"
    }

    /**
     * These strings must match those written by mapSocialNetworkTypeToDb. Any other value,
     * including a change in case, gives null.
     */
    private fun mapSocialNetworkTypeFromDb(type: String) = when (type) {
        "twitter" -> SocialNetwork.TWITTER
        "youtube" -> SocialNetwork.YOUTUBE
        "instagram" -> SocialNetwork.INSTAGRAM
        "facebook" -> SocialNetwork.FACEBOOK
        "link" -> SocialNetwork.LINK
        else -> null
    }
}
