package com.selmemex.ats.model

import com.selmemex.ats.LRError

data class LRCustomIdentifier(val customId: String?) : LRIdentifierData() {
    /**
     * Valid unless customId is null, empty or only whitespace.
     */
    override fun isValid(): IdentifierValidation =
        if (!customId.isNullOrBlank()) IdentifierValidation(true, null)
        else IdentifierValidation(false, LRError("Unable to get the envelope for identifier. Identifier is not valid."))
}
