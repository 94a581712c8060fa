package com.selmemex.ats.model

/**
 * Envelope types as the envelope API numbers them.
 */
enum class EnvelopeType(val code: Int) {
    /**
     * Type 19 is held in Envelope.envelope and EnvelopeData.envelope19.
     */
    SELMEMEX(19),
    FACEBOOK(24),
    PAIR(25),
    ATSDIRECT(26),
    GOOGLESSP(27)
}
