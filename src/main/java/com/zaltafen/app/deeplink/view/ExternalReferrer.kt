/*
 * Sorts the referrer of an incoming deep link into a closed set of cases for analytics. Each case
 * has a fixed referrerType label and an optional name and raw content. parseReferrer maps null to
 * DirectOpen, http or https URIs with a host to HttpExternalReferrer, and android-app URIs with an
 * authority to AppExternalReferrer. Anything else, including strings that cannot be parsed,
 * becomes Unknown.
 */
package com.zaltafen.app.deeplink.view

import java.net.URI
import timber.log.Timber

sealed class ExternalReferrer(
    open val uriContent: String?,
    open val referrerName: String?,
    val referrerType: String
) {

    object DirectOpen : ExternalReferrer(
        uriContent = null,
        referrerName = null,
        referrerType = "DirectOpen"
    )

    data class HttpExternalReferrer(
        val host: String,
        override val uriContent: String
    ) : ExternalReferrer(uriContent = uriContent, referrerName = host, referrerType = "Http")

    data class AppExternalReferrer(
        val appPackage: String,
        override val uriContent: String
    ) : ExternalReferrer(uriContent = uriContent, referrerName = appPackage, referrerType = "App")

    data class Unknown(override val uriContent: String) :
        ExternalReferrer(uriContent = uriContent, referrerName = null, referrerType = "Unknown")

    companion object {
        fun parseReferrer(referrer: String?): ExternalReferrer {
            if (referrer == null) return DirectOpen
            val referrerUri: URI = try {
                // URI.create throws IllegalArgumentException on invalid syntax, such as a string
                // containing a space. The raw string is then kept as Unknown.
                URI.create(referrer)
            } catch (ex: IllegalArgumentException) {
                Timber.e(ex, "Failed to parse referrer URI: $referrer")
                return Unknown(uriContent = referrer)
            }
            return when {
                referrerUri.isHttp() -> HttpExternalReferrer(
                    host = referrerUri.host,
                    uriContent = referrerUri.toString()
                )
                referrerUri.isApp() -> AppExternalReferrer(
                    appPackage = referrerUri.authority,
                    uriContent = referrerUri.toString()
                )
                else -> Unknown(uriContent = referrerUri.toString())
            }
        }

        private fun URI.isHttp() =
            (scheme == "http" || scheme == "https") && host != null

        private fun URI.isApp() =
            scheme == "android-app" && !authority.isNullOrEmpty()
    }

}
