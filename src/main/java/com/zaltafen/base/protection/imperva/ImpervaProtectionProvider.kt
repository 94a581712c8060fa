/*
 * Supplies a token header only for URLs that fully match one of two API patterns, taking the token
 * from the SDK wrapper and swallowing its failures.
 */
package com.zaltafen.base.protection.imperva

import com.zaltafen.base.protection.ProtectionProvider

class ImpervaProtectionProvider(
    private val impervaSdkWrapper: ImpervaSdkWrapper
) : ProtectionProvider {

    companion object {
        private val protectedUrls = listOf(
            "https://api\\.jobsite\\.example/api/.*".toRegex(),
            "https://api\\.jobsite-it\\.example/api/.*".toRegex()
        )
    }

    override fun getHeader(url: String): Pair<String, String>? {
        if (isUrlProtected(url)) {
            getHeaderValue()?.let {
                return Pair("X-D-Token", it)
            }
        }

        return null
    }

    /**
     * Any exception, including a network failure, becomes null, so the request proceeds without
     * the header.
     */
    private fun getHeaderValue() =
        try {
            impervaSdkWrapper.token
        } catch (e: Exception) {
            null
        }

    private fun isUrlProtected(url: String) =
        if (protectedUrls.isEmpty()) {
            false
        } else {
            // matches requires the whole URL to fit a pattern.
            protectedUrls.any { it.matches(url) }
        }
}
