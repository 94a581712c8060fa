package com.selmemex.ats.model

/**
 * envelope holds the type 19 envelope; the others are named after their envelope type code.
 */
data class Envelope(
    var envelope: String? = null,
    var envelope24: String? = null,
    var envelope25: String? = null,
    var envelope26: String? = null,
    var envelope27: String? = null
)
