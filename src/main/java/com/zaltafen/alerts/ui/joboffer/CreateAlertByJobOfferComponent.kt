/*
 * Shows a card with a switch that turns an alert for jobs similar to a given offer on or off. The
 * view model is resolved through Koin with the params, and its state drives the UI: a skeleton
 * while loading, then the switch. Toggling the switch calls the view model to delete or create the
 * alert. Side effects from the view model either show a snackbar or navigate to alert settings
 * through the delegate, and the delegate's navigation results flow back into the view model. The
 * alert status is requested through OnStart, keyed on the params.
 */
package com.zaltafen.alerts.ui.joboffer

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.alerts.domain.model.AlertCheck
import com.zaltafen.alerts.ui.R
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.components.skeleton.SkeletonCard
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarResult
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.localIjSnackbarHostState
import com.zaltafen.base.compose.lifecycle.OnStart
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.IJComponent
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CreateAlertByJobOfferComponent(
    params: CreateAlertByJobOfferParams,
    modifier: Modifier = Modifier,
    viewModel: CreateAlertByJobOfferViewModel = koinViewModel { parametersOf(params) },
    alertJobOfferNavigationDelegate: AlertJobOfferNavigationDelegate,
) {
    // Showing a snackbar is a suspend call, but the side effect callback is not a coroutine, so
    // each notification is launched in this composition-bound scope.
    val scope = rememberCoroutineScope()
    val ijSnackbarState = localIjSnackbarHostState.current

    // Keyed on the delegate, so collection restarts if a different delegate is passed. Every
    // navigation result it emits is forwarded to the view model.
    LaunchedEffect(alertJobOfferNavigationDelegate) {
        alertJobOfferNavigationDelegate.alertNavigationResult.collect(viewModel::onNavigationResult)
    }

    IJComponent(
        viewModel = viewModel,
        onSideEffect = { sideEffect ->
            when (sideEffect) {
                is CreateAlertByJobOfferSideEffect.Notification -> scope.launch {
                    // This lambda runs only when the user taps the action of the max-alerts
                    // snackbar. The tap is routed back through the view model rather than
                    // navigating here.
                    ijSnackbarState.sideEffectSnackbarNotification(sideEffect) {
                        viewModel.onNavigateToAlertsRequest()
                    }
                }

                // Navigation itself is delegated, so this component does not hold a navigator.
                CreateAlertByJobOfferSideEffect.NavigateAlertSettings -> alertJobOfferNavigationDelegate.navigateToAlerts()
            }
        },
    ) { state ->
        when (state) {
            // The placeholder has a fixed 64dp height and neutral container color, and uses its
            // own Modifier.
            AlertState.Loading -> SkeletonCard(
                Modifier.fillMaxWidth().height(64.dp),
                ZaltafenTheme.colors.neutralContainer,
            )
            is AlertState.Loaded -> AlertLoadedComponent(
                loaded = state,
                onDeleteAlertRequest = viewModel::onDeleteAlertRequest,
                onCreateAlertRequest = viewModel::onCreateAlertRequest,
                modifier = modifier,
            )
        }
    }

    // The status check is tied to OnStart with params as its key.
    OnStart(key = params) { viewModel.checkAlertStatus() }
}

@Composable
private fun AlertLoadedComponent(
    loaded: AlertState.Loaded,
    onDeleteAlertRequest: (AlertCheck.Exists) -> Unit,
    onCreateAlertRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The switch is on while an alert already exists for this offer
    val isChecked = remember(loaded) { derivedStateOf { (loaded.alertCheck != AlertCheck.NotExists) } }

    // The primary color is provided as LocalContentColor so the icon and text inside the switch
    // label take it by default.
    IjOutlined(modifier) {
        CompositionLocalProvider(LocalContentColor provides ZaltafenTheme.colors.primary) {
            SwitchItem(
                checked = isChecked.value,
                onCheckedChange = {
                    val alertCheck = loaded.alertCheck
                    if (isChecked.value && alertCheck is AlertCheck.Exists) {
                        onDeleteAlertRequest(alertCheck)
                    } else {
                        onCreateAlertRequest()
                    }
                },
                modifier = Modifier.padding(12.dp),
                label = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Animates the swap between the filled icon (alert on) and the outlined
                        // icon (alert off) when the checked state flips.
                        AnimatedContent(targetState = isChecked.value) { state ->
                            Icon(
                                imageVector = if (state) Icons.Filled.Notifications
                                else Icons.Outlined.Notifications,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                        Text(
                            text = stringResource(id = R.string.alert_similar_job),
                            style = ZaltafenTheme.typography.body2
                        )
                    }
                }
            )
        }
    }
}

/**
 * Maps each notification type to a snackbar. The error type decides the message and whether an
 * action is offered.
 */
private suspend fun IJSnackbarHostState.sideEffectSnackbarNotification(
    notification: CreateAlertByJobOfferSideEffect.Notification,
    onNavigateToAlerts: () -> Unit,
) {
    when (notification) {
        // A generic error shows only a message; its result is not used.
        CreateAlertByJobOfferSideEffect.Notification.GenericError -> showSnackbar(R.string.alert_error_generic_message)
        CreateAlertByJobOfferSideEffect.Notification.MaxAlertsError -> {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so
            // the result is known by the next step.
            val result = showSnackbar(
                messageResId = R.string.create_alert_error_limit,
                actionLabelResId = R.string.create_alert_error_limit_action,
                type = IJSnackbarType.Info,
            )

            when (result) {
                IJSnackbarResult.Dismissed -> Unit
                // Tapping the action calls the callback, which asks the view model to navigate to
                // the alerts list.
                IJSnackbarResult.ActionPerformed -> onNavigateToAlerts()
            }
        }
    }
}
