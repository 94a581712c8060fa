/*
 * Helpers that turn UI and domain values into the strings and numbers that tracking events send.
 * The offer-list extensions handle only OfferItemUiModel; every other list item type throws
 * IllegalStateException through error, so callers must pass offer items. The enum-style mappings
 * are exhaustive when expressions, so a new case fails to compile until it gets a label here. The
 * match helpers return a 0..1 fraction, or null when there is nothing to count.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.offerlist.ui.events.ListType
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel

/**
 * Returns the offer's id; any other item type throws.
 */
fun OfferListLegacyItemUiModel.getTrackingId(): String =
    (this as? OfferItemUiModel)?.id ?: error("No ListType for class $this")

fun OfferListLegacyItemUiModel.getTrackingListType(): ListType =
    if (this is OfferItemUiModel) ListType.LIST else error("No ListType for class $this")

/**
 * Offer items always give an empty string here; other item types throw.
 */
fun OfferListLegacyItemUiModel.getJobBoardType(): String =
    if (this is OfferItemUiModel) "" else error("No JobBoard for class $this")

/**
 * Follows the same rule as getJobBoardType: an empty string for offer items and an exception
 * otherwise.
 */
fun OfferListLegacyItemUiModel.getCompanyType(): String =
    if (this is OfferItemUiModel) "" else error("No CompanyType for class $this")

/**
 * A null recommender becomes an empty string, so offer items never yield null here.
 */
fun OfferListLegacyItemUiModel.getRecommenderType(): String =
    if (this is OfferItemUiModel) recommender ?: "" else error("No RecommenderType for class $this")

/**
 * The zone of the offer's referer, null when it has none; other types throw.
 */
fun OfferListLegacyItemUiModel.getReferer(): String? =
    if (this is OfferItemUiModel) referer?.zone else error("No Referer for class $this")

/**
 * These are the labels that the company detail events send as content_type and click_tab_type;
 * Info is tracked as "Description".
 */
internal fun CompanyNativePresenter.CompanyDestination.getTrackingName() = when (this) {
    CompanyNativePresenter.CompanyDestination.Info -> "Description"
    CompanyNativePresenter.CompanyDestination.Offers -> "Offers"
    CompanyNativePresenter.CompanyDestination.Reviews -> "Reviews"
    CompanyNativePresenter.CompanyDestination.Brands -> "Brands"
}

/**
 * Tracking label per order type, the same labels the search order events send; None has none.
 */
val com.zaltafen.feature.search.domain.SearchResultOrderType.trackingName: String?
    get() = when (this) {
        com.zaltafen.feature.search.domain.SearchResultOrderType.UpdatedDate -> "Fecha de publicación"
        com.zaltafen.feature.search.domain.SearchResultOrderType.Relevance -> "Relevancia"
        com.zaltafen.feature.search.domain.SearchResultOrderType.None -> null
    }

/**
 * The date filter is tracked under its API key; all results is "ANY".
 */
val com.zaltafen.feature.search.domain.FilterSinceDate.trackingName: String
    get() = when (this) {
        com.zaltafen.feature.search.domain.FilterSinceDate.Last24Hours -> "_24_HOURS"
        com.zaltafen.feature.search.domain.FilterSinceDate.Last7Days -> "_7_DAYS"
        com.zaltafen.feature.search.domain.FilterSinceDate.Last15Days -> "_15_DAYS"
        com.zaltafen.feature.search.domain.FilterSinceDate.AllResults -> "ANY"
    }

/**
 * Gives the same strings as FilterSinceDate.trackingName, but for the filters module's
 * SinceDateFilter type, so matching cases of the two types send equal values.
 */
fun getTrackingName(sinceDate: com.zaltafen.filters.domain.model.SinceDateFilter): String = when (sinceDate) {
    com.zaltafen.filters.domain.model.SinceDateFilter.Last24Hours -> "_24_HOURS"
    com.zaltafen.filters.domain.model.SinceDateFilter.Last7Days -> "_7_DAYS"
    com.zaltafen.filters.domain.model.SinceDateFilter.Last15Days -> "_15_DAYS"
    com.zaltafen.filters.domain.model.SinceDateFilter.AllResults -> "ANY"
}

/**
 * Matched fraction in 0..1 (3 of 4 gives 0.75); null when both lists are empty.
 */
fun calculateMatchingPercentage(matchingItems: List<String>, nonMatchingItems: List<String>): Float? {
    val totalItems = matchingItems.size + nonMatchingItems.size
    // Converting to Float before dividing avoids integer division, which would give 0 for 3 of 4.
    // The zero check returns null where float division would give NaN.
    return if (totalItems == 0) null else matchingItems.size.toFloat() / totalItems
}

/**
 * Applies the fraction to an offer match's skills, so it is null when the match lists no skills on
 * either side.
 */
fun calculateMatchingSkillsPercentage(match: com.zaltafen.app.match.domain.model.OfferMatch): Float? =
    calculateMatchingPercentage(match.matchingSkills, match.nonMatchingSkills)
