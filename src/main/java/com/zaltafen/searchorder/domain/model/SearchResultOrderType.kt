/*
 * Search result orderings; None marks the absence of a chosen order.
 */
package com.zaltafen.searchorder.domain.model

enum class SearchResultOrderType {
    None,
    UpdatedDate,
    Relevance,
}
