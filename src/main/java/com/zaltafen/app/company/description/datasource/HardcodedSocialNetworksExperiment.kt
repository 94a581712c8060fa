/*
 * Supplies a fixed table of social network links for a few company ids and turns the table for one
 * id into a list of CompanySocialNetwork values. obtain looks up the table, keeps its entry order
 * and derives a shorter display URL for each link. The class holds no state, so its methods can be
 * called in any order.
 */
package com.zaltafen.app.company.description.datasource

import com.zaltafen.app.company.description.domain.model.CompanySocialNetwork
import com.zaltafen.app.company.description.domain.model.SocialNetwork
import com.zaltafen.app.company.description.domain.model.SocialNetwork.FACEBOOK
import com.zaltafen.app.company.description.domain.model.SocialNetwork.INSTAGRAM
import com.zaltafen.app.company.description.domain.model.SocialNetwork.TWITTER
import com.zaltafen.app.company.description.domain.model.SocialNetwork.YOUTUBE

open class HardcodedSocialNetworksExperiment {

    /**
     * An unknown id gives an empty map and so an empty list. Because mapOf keeps insertion order,
     * a known id gives four entries in the order TWITTER, FACEBOOK, INSTAGRAM, YOUTUBE. Both the
     * class and this method are open, so subclasses can replace the lookup.
     */
    open fun obtain(companyId: String) = hardcodedSocialNetworks(companyId)
        .toList()
        .map { (socialNetwork, url) ->
            CompanySocialNetwork(socialNetwork, url, mapDisplayUrl(url))
        }

    private fun mapDisplayUrl(url: String): String = url.mapSimpleDomain()

    private fun String.mapSimpleDomain(): String {
        return removePrefix("https://www.")
    }

    /**
     * Ids are matched by exact string equality on the whole id. None of these tables contains
     * LINK, so obtain never returns that type.
     */
    private fun hardcodedSocialNetworks(id: String): Map<SocialNetwork, String> = when (id) {
        "c7925fd6f74c6f8f854f81d735ac6d" -> mapOf(
            TWITTER to "https://twitter.com/companya_es",
            FACEBOOK to "https://www.facebook.com/CompanyA",
            INSTAGRAM to "https://www.instagram.com/companyagroup",
            YOUTUBE to "https://www.youtube.com/user/CompanyAChannel"
        )
        "1b7a660ec844cc9e3aaae7aecdc3cb" -> mapOf(
            TWITTER to "https://twitter.com/CompanyB",
            FACEBOOK to "https://www.facebook.com/companyb",
            INSTAGRAM to "https://www.instagram.com/companyb",
            YOUTUBE to "https://www.youtube.com/channel/CompanyBChannel"
        )
        "7614842452922091233119555799" -> mapOf(
            TWITTER to "https://twitter.com/companyc_es",
            FACEBOOK to "https://www.facebook.com/companyc",
            INSTAGRAM to "https://www.instagram.com/companyc",
            YOUTUBE to "https://www.youtube.com/user/companyc"
        )
        "669351524528108040643135453494" -> mapOf(
            TWITTER to "https://twitter.com/CompanyD",
            FACEBOOK to "https://www.facebook.com/companyDGlobal",
            INSTAGRAM to "https://www.instagram.com/companyDGlobal",
            YOUTUBE to "https://www.youtube.com/channel/CompanyDChannel"
        )
        "d60ded9ca146c6a362f55bb1ed338f" -> mapOf(
            TWITTER to "https://twitter.com/companye",
            FACEBOOK to "https://www.facebook.com/companye",
            INSTAGRAM to "https://www.instagram.com/companye",
            YOUTUBE to "https://www.youtube.com/user/CompanyEChannel"
        )
        "5272b7d6a94d398f98883e9e289c50" -> mapOf(
            TWITTER to "https://twitter.com/CompanyF_es",
            FACEBOOK to "https://www.facebook.com/CompanyF",
            INSTAGRAM to "https://www.instagram.com/companyf_es",
            YOUTUBE to "https://www.youtube.com/user/CompanyFChannel"
        )
        "ad31436542490484bb34b6933cef75" -> mapOf(
            TWITTER to "https://twitter.com/CompanyG",
            FACEBOOK to "https://www.facebook.com/companyg",
            INSTAGRAM to "https://www.instagram.com/companyg",
            YOUTUBE to "https://www.youtube.com/c/COMPANYG_CHANNEL"
        )
        else -> emptyMap()
    }

    companion object
}
