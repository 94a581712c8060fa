/*
 * Connects the search listing state to the shared alert-creation component. It passes on the
 * keyword, normalized job title ids, applied filters and eligibility flag, converts the pending
 * search action into the alert module's action type, and hands the navigation delegate and
 * keyword-normalization callback through unchanged.
 */
package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zaltafen.alerts.ui.listing.AlertAction
import com.zaltafen.alerts.ui.listing.AlertListingNavigationDelegate
import com.zaltafen.alerts.ui.listing.CreateAlertByFiltersComponent
import com.zaltafen.searchlisting.ui.SearchListingState
import com.zaltafen.searchlisting.ui.model.SearchParamsAction

@Composable
fun SearchListingAlertContent(
    state: SearchListingState,
    alertListingNavigationDelegate: AlertListingNavigationDelegate,
    onKeywordNormalizationUpdated: (String, List<String>) -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag comes first and the caller's modifier is chained after it, so the tag is always
    // present whatever the caller passes.
    val alertComponentModifier = Modifier
        .testTag("SearchListingAlertComponent")
        .then(modifier)
    CreateAlertByFiltersComponent(
        keyword = state.keyword,
        jobTitleIds = state.normalizedJobTitleIds,
        filters = state.appliedFilters,
        isEligibleForAutomaticAlertCreation = state.isEligibleForAutomaticAlertCreation,
        modifier = alertComponentModifier,
        action = when (val action = state.action) {
            is SearchParamsAction.DeleteAlert -> AlertAction.DeleteAlert(id = action.alertId)
            // With no pending action, no alert action is sent; the when needs no else branch
            // because these two cases cover every value.
            null -> null
        },
        alertListingNavigationDelegate = alertListingNavigationDelegate,
        onKeywordNormalizationUpdated = onKeywordNormalizationUpdated
    )
}
