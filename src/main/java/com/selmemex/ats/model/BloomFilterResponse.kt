package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * One active deal as listed by the get-active-deals endpoint; url is where its filter file lies.
 */
@Serializable
data class BloomFilterResponse(
    val id: String,
    val url: String? = null,
    val fileName: String? = null,
    val status: String? = null,
    val version: Int? = null,
    val bloomFilterValidFrom: Long? = null,
    val bloomFilterValidUntil: String? = null,
    val capacity: Int? = null,
    val digestsSize: Int? = null,
    val digestsValidUntil: Long? = null,
    val falsePositiveRate: Double? = null,
    val dealPartner: String? = null
)
