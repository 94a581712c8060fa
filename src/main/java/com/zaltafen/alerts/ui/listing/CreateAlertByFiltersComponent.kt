/*
 * Connects a Compose alert-creation component to its view model. Lifecycle start, parameter
 * changes, incoming actions and navigation results are forwarded to the view model. The view
 * model, a side-effect handler and a content lambda are then passed to IJComponent.
 */
package com.zaltafen.alerts.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.lifecycle.OnStart
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.filters.domain.model.Filters
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun CreateAlertByFiltersComponent(
    keyword: String,
    jobTitleIds: List<String>,
    filters: Filters,
    isEligibleForAutomaticAlertCreation: Boolean,
    modifier: Modifier = Modifier,
    action: AlertAction? = null,
    alertListingNavigationDelegate: AlertListingNavigationDelegate,
    viewModel: CreateAlertByFiltersViewModel = koinViewModel(),
    onKeywordNormalizationUpdated: (String, List<String>) -> Unit,
) {
    OnStart(Unit) {
        viewModel.onStart()
    }

    // The effect runs on first composition and restarts whenever any of the four keys changes, so
    // the view model always gets the latest combination together.
    LaunchedEffect(keyword, jobTitleIds, filters, isEligibleForAutomaticAlertCreation) {
        viewModel.onParamsUpdated(keyword, jobTitleIds, filters, isEligibleForAutomaticAlertCreation)
    }

    LaunchedEffect(action) {
        // A null action is ignored, and because action is the key, the same action is not
        // delivered again on recomposition.
        action?.let(viewModel::onActionUpdated)
    }

    LaunchedEffect(alertListingNavigationDelegate) {
        // collect suspends for the effect's lifetime; a new delegate instance cancels this
        // collection and starts collecting from the new one.
        alertListingNavigationDelegate.alertListingNavigationResult.collect(viewModel::onNavigationResult)
    }

    // CompositionLocal values can only be read during composition, so they are captured here
    // before being passed to the side-effect handler.
    val scope = rememberCoroutineScope()
    val snackbarHostState = LocalIjSnackbarHostState.current
    val bottomSheetState = LocalIjBottomSheetState.current

    IJComponent(
        viewModel,
        handleSideEffects(
            scope,
            alertListingNavigationDelegate,
            snackbarHostState,
            bottomSheetState,
            viewModel::onNotificationAction,
            viewModel::onAutomaticAlertDiscard,
            viewModel::onJobTitleDismiss,
            viewModel::onJobTitleSelected,
            onKeywordNormalizationUpdated,
        ),
    ) { alertState ->
        CreateAlertByFiltersContent(
            alertState,
            modifier,
            viewModel::onCreateAlertRequest,
            viewModel::onDeleteAlertRequest,
            { alertListingNavigationDelegate.navigateToAlerts() },
        )
    }
}
