/*
 * Holds a nullable deal ID and version as a serializable data class.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class StoredDealID(
    val dealID: String?,
    val version: Int?
)
