/*
 * Describes the ways a search listing can be opened: from explicit filters, an alert id, a recent
 * search id, or an AI prompt. Each variant is a parcelable data class that passes its since-date,
 * order, referrer and optional action up to the sealed base, so shared values are readable without
 * knowing the variant. Only the filter variant takes its since-date and normalization flag from
 * the filters; the others default to all results and are never normalized.
 */
package com.zaltafen.searchlisting.ui.model

import android.os.Parcelable
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import kotlinx.parcelize.Parcelize

/**
 * Order and referrer stay private here; each variant exposes its own public property holding the
 * same value.
 */
sealed class SearchListingParams(
    open val sinceDate: SinceDateFilter,
    private val order: OrderParam,
    private val referrer: String?,
    open val action: SearchParamsAction?,
    val isNormalized: Boolean,
) : Parcelable {
    @Parcelize
    data class ByParameters(
        val filters: FiltersNavigationParams,
        val order: OrderParam = OrderParam.None,
        val referrer: String? = null,
        override val action: SearchParamsAction? = null,
    ) : SearchListingParams(
        sinceDate = filters.sinceDate,
        order = order,
        referrer = referrer,
        action = action,
        isNormalized = filters.autocompleteJobTitleIds?.isNotEmpty() == true,
    ), Parcelable

    @Parcelize
    data class ByAlertId(
        val alertId: Long,
        override val sinceDate: SinceDateFilter = SinceDateFilter.AllResults,
        val order: OrderParam = OrderParam.None,
        val referrer: String? = null,
        override val action: SearchParamsAction? = null,
    ) : SearchListingParams(
        sinceDate = sinceDate,
        order = order,
        referrer = referrer,
        action = action,
        isNormalized = false,
    ), Parcelable

    @Parcelize
    data class ByRecentSearchId(
        val recentSearchId: Long,
        override val sinceDate: SinceDateFilter = SinceDateFilter.AllResults,
        val order: OrderParam = OrderParam.None,
        val referrer: String? = null,
        override val action: SearchParamsAction? = null,
    ) : SearchListingParams(
        sinceDate = sinceDate,
        order = order,
        referrer = referrer,
        action = action,
        isNormalized = false,
    ), Parcelable

    @Parcelize
    data class BySearchWithAi(
        val prompt: String,
        override val sinceDate: SinceDateFilter = SinceDateFilter.AllResults,
        val order: OrderParam = OrderParam.None,
        val referrer: String? = null,
        override val action: SearchParamsAction? = null,
    ) : SearchListingParams(
        sinceDate = sinceDate,
        order = order,
        referrer = referrer,
        action = action,
        isNormalized = false,
    ), Parcelable
}

/**
 * Only the filter variant carries a keyword; the exhaustive when means a new variant won't compile
 * until it is handled here.
 */
val SearchListingParams.keyword: String?
    get() = when (this) {
        is SearchListingParams.ByParameters -> filters.keyword
        is SearchListingParams.ByRecentSearchId -> null
        is SearchListingParams.ByAlertId -> null
        is SearchListingParams.BySearchWithAi -> null
    }
