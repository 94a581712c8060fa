/*
 * Computes the matched share of skills or languages for match events.
 */
package com.zaltafen.offer.ui.events

internal fun calculateMatchingPercentage(
    matchingItems: List<String>,
    nonMatchingItems: List<String>
): Float? {
    val totalItems = matchingItems.size + nonMatchingItems.size
    // Two empty lists return null instead of dividing by zero, and 3 matched with 1 unmatched
    // gives 0.75.
    return if (totalItems == 0) {
        null
    } else {
        matchingItems.size.toFloat() / totalItems
    }
}
