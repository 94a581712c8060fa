/*
 * Hashes a string with SHA-1, SHA-256 or MD5 and returns the digest as lowercase hex, two digits
 * per byte.
 */
package com.selmemex.ats.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashingHandler {
    internal fun sha1(input: String): String = MessageDigest.getInstance("SHA-1").hashString(input)

    @Throws(NoSuchAlgorithmException::class)
    internal fun sha256(input: String): String =  MessageDigest.getInstance("SHA-256").hashString(input)

    @Throws(NoSuchAlgorithmException::class)
    internal fun md5(input: String): String = MessageDigest.getInstance("MD5").hashString(input)

    /**
     * Surrounding whitespace is trimmed before the text is encoded as UTF-8, so " a" and "a" give
     * the same hash.
     */
    private fun MessageDigest.hashString(input: String): String =
        digest(input.trim().toByteArray()).toHex()

    fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
