/*
 * Serializable device description whose version and model may each be null.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val version: String?,
    val model: String?
)
