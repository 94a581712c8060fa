package com.selmemex.ats.model

import com.selmemex.ats.LRError
import com.selmemex.ats.util.HashingHandler

/**
 * The phone number is sent only as its SHA-1 hash.
 */
data class LRPhoneIdentifier(val phoneNumber: String) : LRIdentifierData() {
    /**
     * Hashed as given, with no formatting stripped first.
     */
    val sha1: String? = HashingHandler.sha1(phoneNumber)

    /**
     * Any non-blank string passes. The number's format is not checked.
     */
    override fun isValid(): IdentifierValidation =
        if (phoneNumber.isNotBlank()) IdentifierValidation(true, null)
        else IdentifierValidation(false, LRError("Unable to get the envelope for identifier. Identifier is not valid."))
}
