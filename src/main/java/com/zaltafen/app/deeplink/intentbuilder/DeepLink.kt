/*
 * Parsed form of a deep-link URL, produced by DeepLinkBuilder and matched by destinations.
 * Equality and hashing cover all six constructor fields, while path segments and the offer referer
 * are derived from them.
 */
package com.zaltafen.app.deeplink.intentbuilder

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.utils.campaign.CampaignParameter

class DeepLink(
    /**
     * Full url string
     */
    val url: String,
    private val scheme: String,
    private val host: String,
    val path: String,
    /**
     * Key/Value query parameters
     */
    val parameters: Map<String, String>,
    val anchor: String?
) {

    /**
     * A leading slash gives an empty first segment: "/offers/42" yields ["", "offers", "42"].
     */
    val pathSegments: List<String> get() = path.split("/")

    /**
     * Read once at construction from the campaign STC query parameter; null when that parameter is
     * absent.
     */
    private val stc: String? = parameters[CampaignParameter.STC.parameterName]

    /**
     * Recomputed from stc on every access.
     */
    val referer: OfferReferer? get() = OfferReferer.from(stc)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLink) return false
        return (url == other.url &&
            scheme == other.scheme &&
            host == other.host &&
            path == other.path &&
            parameters == other.parameters &&
            anchor == other.anchor)
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + scheme.hashCode()
        result = 31 * result + host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + (anchor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DeepLink(url=$url, scheme=$scheme, host=$host, path=$path, parameters=$parameters, anchor=$anchor)"
}
