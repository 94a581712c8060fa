/*
 * Gives each search order type the label used in analytics events; None has no label and yields
 * null.
 */
package com.zaltafen.searchorder.ui.events

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

val SearchResultOrderType.trackingName: String?
    get() = when (this) {
        SearchResultOrderType.UpdatedDate -> "Fecha de publicación"
        SearchResultOrderType.Relevance -> "Relevancia"
        SearchResultOrderType.None -> null
    }
