/*
 * Envelope identifier whose only validation is that its envelope string is not blank.
 */
package com.selmemex.ats.model

import com.selmemex.ats.LRError

class LREnvelopeIdentifier(var envelope: String): LRIdentifierData() {
    override fun isValid(): IdentifierValidation {
        // Whitespace-only values like "  " trim to empty and fail.
        if (envelope.trim().isEmpty())
            return IdentifierValidation(
                false,
                LRError("Unable to get the envelope for identifier. Identifier is not valid.")
            )
        return IdentifierValidation(true, null)
    }
}
