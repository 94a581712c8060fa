/*
 * Sorts a referrer string into one of four sealed cases: absent, HTTP or HTTPS host, android-app
 * authority, or anything else. parseReferrer is the entry point. A null referrer yields
 * DirectOpen. A string that URI.create rejects is logged and kept raw as Unknown. Otherwise the
 * scheme checks at the end of the file choose the subclass. Each case passes its URI text, its
 * name (host or authority) and a fixed type label to the base constructor.
 */
package com.zaltafen.app.deeplink.view

import java.net.URI

import timber.log.Timber

sealed class Referrer(
    open val uriContent: String?,
    open val referrerName: String?,
    val referrerType: String?
) {

    object DirectOpen : Referrer(null, null, "DirectOpen")
    /**
     * Equality and hashing use only uriContent, so two Unknowns built from the same string compare
     * equal.
     */
    class Unknown(override val uriContent: String) : Referrer(uriContent, null, "Unknown") {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unknown) return false
            return uriContent == other.uriContent
        }

        override fun hashCode(): Int {
            return uriContent.hashCode()
        }

        override fun toString(): String {
            return "Unknown(uriContent=$uriContent)"
        }
    }

    class HttpReferrer(
        private val host: String,
        override val uriContent: String
    ) : Referrer(
        uriContent,
        host,
        "Http"
    ) {
        /**
         * Equal only when both host and uriContent match; hashCode mixes the same two fields so
         * equal objects hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HttpReferrer) return false
            return host == other.host && uriContent == other.uriContent
        }

        override fun hashCode(): Int {
            return host.hashCode() * 31 + uriContent.hashCode()
        }

        override fun toString(): String {
            return "HttpReferrer(host=$host, uriContent=$uriContent)"
        }
    }

    class AppReferrer(
        private val appPackage: String,
        override val uriContent: String
    ) : Referrer(
        uriContent,
        appPackage,
        "App"
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppReferrer) return false
            return appPackage == other.appPackage && uriContent == other.uriContent
        }

        override fun hashCode(): Int {
            return appPackage.hashCode() * 31 + uriContent.hashCode()
        }

        override fun toString(): String {
            return "AppReferrer(appPackage=$appPackage, uriContent=$uriContent)"
        }
    }

    companion object {
        fun parseReferrer(referrer: String?): Referrer {
            if (referrer == null) return DirectOpen

            val uri = try {
                URI.create(referrer)
            } catch (exception: IllegalArgumentException) {
                Timber.e(exception, "Failed to parse referrer URI: $referrer")
                return Unknown(referrer)
            }

            // The non-null assertions rely on isHttp and isApp having checked host and authority.
            // An https URI with a host becomes HttpReferrer keyed by that host, an android-app URI
            // becomes AppReferrer keyed by its authority, and any other scheme, or an http URI
            // without a host, becomes Unknown.
            return when {
                uri.isHttp() -> HttpReferrer(uri.host!!, uri.toString())
                uri.isApp() -> AppReferrer(uri.authority!!, uri.toString())
                else -> Unknown(uri.toString())
            }
        }
    }
}

private fun URI.isHttp() =
    (scheme == "http" || scheme == "https") && host != null

private fun URI.isApp() =
    scheme == "android-app" && !authority.isNullOrEmpty()
