package com.selmemex.ats.model

import com.selmemex.ats.LRError
import com.selmemex.ats.util.HashingHandler

/**
 * The email is sent only as its SHA-1, SHA-256 and MD5 hashes.
 */
data class LREmailIdentifier(val email: String) : LRIdentifierData() {
    /**
     * Hashes are taken of the email as given, untrimmed, even though isValid trims it first.
     */
    val sha1: String? = HashingHandler.sha1(email)
    val sha256: String? = HashingHandler.sha256(email)
    val md5: String? = HashingHandler.md5(email)

    /**
     * Leading and trailing spaces are ignored here, and Android's email pattern must match the
     * rest.
     */
    override fun isValid(): IdentifierValidation =
        if (android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) IdentifierValidation(true, null)
        else IdentifierValidation(false, LRError("Unable to get the envelope for identifier. Identifier is not valid."))
}
