package com.fenlelia.spain.impressiontracker

/**
 * An item seen by the user: [position] is its index in the list, [transformedPosition] the
 * position reported for it (for example without headers or ads).
 */
data class ItemImpression<T>(
    val position: Int,
    val transformedPosition: Int,
    val item: T,
)
