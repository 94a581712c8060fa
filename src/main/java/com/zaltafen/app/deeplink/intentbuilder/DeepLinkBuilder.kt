/*
 * Turns a raw URL string into a DeepLink, or null when it cannot be parsed, and splits the query
 * string into a key/value map.
 */
package com.zaltafen.app.deeplink.intentbuilder

import java.net.URI

class DeepLinkBuilder {

    fun buildFrom(url: String): DeepLink? {
        return try {
            val uri = URI.create(url.trim())
            DeepLink(
                url = url.trim(),
                scheme = uri.scheme,
                host = uri.host,
                path = uri.path ?: "",
                parameters = uri.query.toParametersMap(),
                anchor = uri.fragment
            )
        } catch (e: NullPointerException) {
            // A missing scheme or host fails the non-null constructor parameters and, like a
            // syntax error from URI.create, yields null.
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * "a=1&b=&c" gives {a=1}: keys with an empty value or no value are dropped, and a repeated key
     * keeps its last value.
     */
    private fun String?.toParametersMap(): Map<String, String> {
        return this
            ?.split("&")
            ?.map { it.toPair() }
            ?.toMap()
            ?.filter { !it.value.isNullOrBlank() }
            ?.mapValues { it.value!! }
            ?: emptyMap()
    }

    /**
     * limit = 2 keeps any later equals signs in the value: "x=a=b" gives (x, a=b).
     */
    private fun String.toPair(): Pair<String, String?> =
        this.split("=", limit = 2).let { Pair(it.first(), it.drop(1).firstOrNull()) }
}
