/*
 * Turns a per-item content-type function into an index-based one by looking up each index in a
 * fixed list.
 */
package com.zaltafen.filters.ui.detail.multiple

import com.zaltafen.facets.domain.model.FacetValue

private class ContentTypeByIndex(
    private val contentType: (FacetValue?) -> Any,
    private val items: List<FacetValue?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
