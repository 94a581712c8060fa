/*
 * Enumerates four recency choices, from all results down to the last 24 hours.
 */
package com.zaltafen.filters.domain.model

enum class SinceDateFilter {
    AllResults,
    Last24Hours,
    Last7Days,
    Last15Days;

}
