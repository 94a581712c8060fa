/*
 * Identifies a position by its value alone: equality and hash ignore trackingData, so
 * PositionId("a", mapOf("k" to 1)) equals PositionId("a").
 */
package com.fenlelia.android.saitama.domain.position

/**
 * Unique identifier for a [Position].
 */
data class PositionId(
    val value: String,
    val trackingData: Map<String, Any> = emptyMap()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionId) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
