/*
 * Routes the alert listing's navigation side effects. Screen changes go to the navigation
 * delegate, a job-title choice opens a bottom sheet, and a keyword update goes to a callback. The
 * handler returned is a lambda with a CoroutineScope receiver, so it must be invoked inside a
 * scope; only the bottom-sheet branch uses that scope.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.ui.listing.AlertSideEffect.Navigation
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun handleNavigationSideEffect(
    alertListingNavigationDelegate: AlertListingNavigationDelegate,
    bottomSheetState: IjBottomSheetState,
    onDismissJobTitles: () -> Unit,
    onJobTitleSelected: (AutocompleteSuggestion) -> Unit,
    onKeywordNormalizationUpdated: (jobTitle: String, jobTitlesIds: List<String>) -> Unit,
    onHideBottomSheet: () -> Unit
): CoroutineScope.(AlertSideEffect.Navigation) -> Unit = { sideEffect ->
    when (sideEffect) {
        Navigation.NavigateToAlertsList -> {
            alertListingNavigationDelegate.navigateToAlerts()
        }

        Navigation.NavigateToLogin -> {
            alertListingNavigationDelegate.navigateToLogin()
        }

        is Navigation.Normalization.SelectJobTitle -> {
            // Builds the bottom-sheet lambda and calls it at once, using the current receiver
            // scope and this side effect.
            jobTitleNormalizationBottomSheet(
                bottomSheetState,
                onDismissJobTitles,
                onJobTitleSelected,
                onHideBottomSheet
            )(sideEffect)
        }

        is Navigation.Normalization.UpdateSearchKeyword -> {
            // Passes the normalized keyword and job-title ids straight to the caller.
            onKeywordNormalizationUpdated(sideEffect.keyword, sideEffect.jobTitleIds)
        }
    }
}

/**
 * Calls show in a new coroutine launched in the receiver scope, so handling the side effect does
 * not wait for the sheet. The sheet shows the side effect's title and job titles, and it forwards
 * selection, dismissal and hiding to the given callbacks.
 */
private fun jobTitleNormalizationBottomSheet(
    bottomSheetState: IjBottomSheetState,
    onDismissJobTitles: () -> Unit,
    onJobTitleSelected: (AutocompleteSuggestion) -> Unit,
    onHideBottomSheet: () -> Unit
): CoroutineScope.(Navigation.Normalization.SelectJobTitle) -> Unit = { sideEffect ->
    launch {
        bottomSheetState.show {
            AlertJobTitleNormalizationBottomSheetContent(
                title = sideEffect.title,
                jobTitles = sideEffect.jobTitles,
                onJobTitleSelected = onJobTitleSelected,
                onDismissJobTitles = onDismissJobTitles,
                onHide = onHideBottomSheet
            )
        }
    }
}
