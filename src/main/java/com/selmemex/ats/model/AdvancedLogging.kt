package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * Advanced Logging model
 */
@Serializable
data class AdvancedLogging(
    val port: Int? = 0,
    val url: String? = "",
    val isEnabled: Boolean? = false
)
