/*
 * Serializable log entry; every field is nullable, with date held as a Double.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class LogInfo(
    val message: String?,
    val level: String?,
    val source: String?,
    val function: String?,
    val line: Int?,
    val date: Double?
)
