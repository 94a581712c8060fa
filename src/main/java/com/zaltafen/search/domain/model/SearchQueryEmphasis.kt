/*
 * Defines the two emphasis values for a search query: None and Bold.
 */
package com.zaltafen.search.domain.model

enum class SearchQueryEmphasis {
    None,
    Bold
}
