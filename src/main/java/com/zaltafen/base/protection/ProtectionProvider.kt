/*
 * Maps a request URL to a header name and value, or null for none.
 */
package com.zaltafen.base.protection

interface ProtectionProvider {
    fun getHeader(url: String): Pair<String, String>?
}
