/*
 * Converts between cached SocialNetworkEntity rows and domain CompanySocialNetwork values. Reading
 * turns each row's type string into a SocialNetwork and drops rows whose type it doesn't
 * recognise. Writing builds rows from a CompanyProfile, where only the profile's web address
 * becomes a stored network. The two private type mappers must use the same strings, or rows
 * written by one are dropped by the other.
 */
package com.zaltafen.app.base.datasource.cachedb.company

import com.zaltafen.app.base.datasource.cachedb.socialnetworks.SocialNetworkEntity
import com.zaltafen.app.company.description.domain.model.CompanyProfile
import com.zaltafen.app.company.description.domain.model.CompanySocialNetwork
import com.zaltafen.app.company.description.domain.model.SocialNetwork

class SocialNetworksCacheMapper {

    fun mapSocialNetworkFromDb(
        socialNetworks: List<SocialNetworkEntity>
    ): List<CompanySocialNetwork> {

        // A row whose type is not one of the five known strings maps to null and is removed by
        // filterNotNull; for example, a row typed "linkedin" disappears.
        return socialNetworks.map { socialNetworkEntity ->
            mapSocialNetworkTypeFromDb(socialNetworkEntity.type)?.let {
                CompanySocialNetwork(
                    type = it,
                    url = socialNetworkEntity.url,
                    displayUrl = socialNetworkEntity.displayUrl
                )
            }
        }.filterNotNull()
    }

    /**
     * Returns an empty list when web is null, otherwise one entity whose url and displayUrl are
     * both the web value.
     */
    fun convertSocialNetworksToDao(companyProfile: CompanyProfile): List<SocialNetworkEntity> {
        // The profile's web address is stored as its LINK social network.
        val socialNetworks = listOfNotNull(companyProfile.web?.let { CompanySocialNetwork(SocialNetwork.LINK, it, it) })

        return socialNetworks.map { socialNetwork ->
            SocialNetworkEntity(
                companyProfile.sdrn.toString(),
                mapSocialNetworkTypeToDb(socialNetwork),
                socialNetwork.url,
                socialNetwork.displayUrl
            )
        }
    }

    /**
     * As a when expression with no else branch, this must cover every SocialNetwork value to
     * compile. A new value needs a string here and the same string in mapSocialNetworkTypeFromDb.
     */
    private fun mapSocialNetworkTypeToDb(socialNetwork: CompanySocialNetwork) =
        when (socialNetwork.type) {
            SocialNetwork.LINK -> "link"
            SocialNetwork.TWITTER -> "twitter"
            SocialNetwork.YOUTUBE -> "youtube"
            SocialNetwork.FACEBOOK -> "facebook"
            SocialNetwork.INSTAGRAM -> "instagram"
        }

    /**
     * Matching is exact and case-sensitive, so "Twitter" returns null.
     */
    private fun mapSocialNetworkTypeFromDb(type: String): SocialNetwork? =
        when (type) {
            "youtube" -> SocialNetwork.YOUTUBE
            "twitter" -> SocialNetwork.TWITTER
            "link" -> SocialNetwork.LINK
            "instagram" -> SocialNetwork.INSTAGRAM
            "facebook" -> SocialNetwork.FACEBOOK
            else -> null
        }
}
