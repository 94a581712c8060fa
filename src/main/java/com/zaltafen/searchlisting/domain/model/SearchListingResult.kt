/*
 * Holds the outcome of one search listing: identifiers, paging counts, the keyword and filters
 * actually applied, the sorting options and the chosen one, the offer sections to show, plus
 * tracking and metadata. Its equals and hashCode are written out by hand but cover all fourteen
 * properties, so two results are equal only when every field matches, with lists compared element
 * by element.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.search.domain.model.SearchResultLocation
import com.zaltafen.search.domain.model.SearchResultMetadata
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

data class SearchListingResult(
    val searchId: SearchId?,
    val totalPages: Int,
    val totalItems: Int,
    val keyword: String,
    val normalizedJobTitleIds: List<String>,
    val appliedFilters: Filters,
    val availableSortingMethods: List<SearchResultOrderType>,
    val isEligibleForAutomaticAlertCreation: Boolean,
    val sortBy: SearchResultOrderType,
    val sections: List<SearchListingSection>,
    val searchVersion: String?,
    val dataLayer: OfferDataLayer,
    val metadata: SearchResultMetadata?,
    val location: SearchResultLocation?
) {

    override fun toString(): String {
        return "SearchListingResult(searchId=$searchId, totalPages=$totalPages, totalItems=$totalItems, keyword=$keyword, normalizedJobTitleIds=$normalizedJobTitleIds, appliedFilters=$appliedFilters, availableSortingMethods=$availableSortingMethods, isEligibleForAutomaticAlertCreation=$isEligibleForAutomaticAlertCreation, sortBy=$sortBy, sections=$sections, searchVersion=$searchVersion, dataLayer=$dataLayer, metadata=$metadata, location=$location)"
    }

    /**
     * Returns false on the first differing property; nullable ones (searchId, searchVersion,
     * metadata, location) compare with ==, where two nulls are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchListingResult) return false

        if (searchId != other.searchId) return false
        if (totalPages != other.totalPages) return false
        if (totalItems != other.totalItems) return false
        if (keyword != other.keyword) return false
        if (normalizedJobTitleIds != other.normalizedJobTitleIds) return false
        if (appliedFilters != other.appliedFilters) return false
        if (availableSortingMethods != other.availableSortingMethods) return false
        if (isEligibleForAutomaticAlertCreation != other.isEligibleForAutomaticAlertCreation) return false
        if (sortBy != other.sortBy) return false
        // Each section compares by its own equality, and list equality is order-sensitive, so the
        // same sections in another order make the results unequal.
        if (sections != other.sections) return false
        if (searchVersion != other.searchVersion) return false
        if (dataLayer != other.dataLayer) return false
        if (metadata != other.metadata) return false
        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from searchId's hash, or 0 when null, then folds in each property as 31 * result
        // + hash, in the same order as equals; Int arithmetic wraps on overflow. Example with null
        // searchId, totalPages 3 and totalItems 50: 0, then 31*0+3 = 3, then 31*3+50 = 143.
        var result = searchId?.hashCode() ?: 0
        result = 31 * result + totalPages.hashCode()
        result = 31 * result + totalItems.hashCode()
        result = 31 * result + keyword.hashCode()
        result = 31 * result + normalizedJobTitleIds.hashCode()
        result = 31 * result + appliedFilters.hashCode()
        result = 31 * result + availableSortingMethods.hashCode()
        result = 31 * result + isEligibleForAutomaticAlertCreation.hashCode()
        result = 31 * result + sortBy.hashCode()
        result = 31 * result + sections.hashCode()
        // Nullable properties contribute 0 when null, so the hash stays defined for results
        // without a version, metadata or location.
        result = 31 * result + (searchVersion?.hashCode() ?: 0)
        result = 31 * result + dataLayer.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }
}
