/*
 * Describes one offer search: keyword and dictionary filters, sort order, facet, salary and date
 * filters, plus referer and timestamp. Several fields are var, so a query can be adjusted in
 * place.
 */
package com.zaltafen.feature.search.domain

import com.zaltafen.feature.dictionary.domain.DictionaryItem
import java.util.Date

data class QueryOffer(
    val id: SearchId? = null,
    var keyword: String? = null,
    val normalizedJobTitleIds: List<String>? = null,
    var provinceItem: DictionaryItem? = null,
    val categoryItem: DictionaryItem? = null,
    var order: SearchResultOrderType = SearchResultOrderType.None,
    val isRetrieveFacets: Boolean = true,
    val selectedFacets: MutableList<SelectedFacet> = mutableListOf(),
    val salaryFilter: SelectedSalary? = null,
    val selectedSinceDate: FilterSinceDate = FilterSinceDate.AllResults,
    val isOnlyBold: Boolean = false,
    var zonaTracy: OfferReferer? = null,
    val lastSearch: Date? = null
) {
    /**
     * A null list gives null == false, which is false. An empty list gives false, and ["7"] gives
     * true.
     */
    val isNormalized: Boolean
        get() = this.normalizedJobTitleIds?.isEmpty() == false

    // Two queries are the same search when keyword, province, category and bold filter match.
    override fun equals(other: Any?): Boolean {
        // The order, facets, salary, date, id, referer and lastSearch fields are ignored, so
        // queries differing only in those count as equal.
        return if (other is QueryOffer) {
            this.isOnlyBold == other.isOnlyBold &&
                    this.keyword == other.keyword &&
                    this.provinceItem == other.provinceItem &&
                    this.categoryItem == other.categoryItem
        } else {
            false
        }
    }

    /**
     * Hashes the same four fields that equals compares, so equal queries hash alike. A null
     * keyword or item adds 0.
     */
    override fun hashCode() = (((((this.keyword.hashCode() * 31) +
            this.provinceItem.hashCode()) * 31) +
            this.categoryItem.hashCode()) * 31) +
            this.isOnlyBold.hashCode()

    companion object
}
