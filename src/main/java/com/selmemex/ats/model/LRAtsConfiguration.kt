package com.selmemex.ats.model

/**
 * configID names the placement configuration; apiKey is needed only for the deal services.
 */
data class LRAtsConfiguration(
    val configID: String,
    val apiKey: String? = null,
    val isTestMode: Boolean = false,
    val logToFileEnabled: Boolean = false
)
