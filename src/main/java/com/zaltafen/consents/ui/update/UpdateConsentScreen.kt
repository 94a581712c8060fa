/*
 * Shows the screen for changing one consent. UpdateConsentScreen gets its view model from Koin
 * with the navigation param, starts it through OnStart, and lets IJScreen supply the state the
 * page draws. The model's side effects either open a URL or show a snackbar through a host state
 * shared with the scaffold. UpdateConsentPage shows a skeleton while the fetched state is Loading
 * and the consent form once it is a ConsentState. Switch toggles and link clicks go straight back
 * to the model's onConsentChanged and onMoreInfoClicked.
 */
package com.zaltafen.consents.ui.update

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.selection.SwitchItem
import com.zaltafen.base.compose.components.skeleton.SkeletonField
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.lifecycle.OnStart
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import com.zaltafen.consents.ui.R

import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun UpdateConsentScreen(
    param: ConsentTypeNavigationParam,
    model: UpdateConsentViewModel = koinViewModel { parametersOf(param) }
) {
    val uriHandler = LocalUriHandler.current
    // Starting the model is left to OnStart, keyed on param, rather than the composable body,
    // which can run many times.
    OnStart(param) {
        model.onStart()
    }

    // Created outside IJScreen so the side-effect handler, which shows snackbars, and the
    // scaffold, which displays them, use the same host state.
    val snackbarHostState = rememberIJSnackbarHostState()
    IJScreen(rememberScreenScope(model), null) { state ->
        ScreenSideEffectHandler(onSideEffect = { sideEffect ->
            when (sideEffect) {
                is UpdateConsentSideEffect.OpenMoreInfo -> {
                    // The URL comes from the model, so the screen opens whatever link the side
                    // effect carries without checking it.
                    uriHandler.openUri(sideEffect.url)
                }

                UpdateConsentSideEffect.ChangesTakeEffect -> {
                    // showSnackbar is called inside launch, so the side-effect handler returns
                    // without waiting for the snackbar to finish.
                    launch {
                        snackbarHostState.showSnackbar(
                            R.string.update_consent_change_takes_time
                        )
                    }
                }
            }
        })

        val scaffoldState = rememberIJScaffoldState(
            snackbarHostState = snackbarHostState
        )

        // Passing method references keeps this page free of model logic; it only reports user
        // input.
        UpdateConsentPage(
            state = state,
            scaffoldState = scaffoldState,
            consentChanged = model::onConsentChanged,
            moreInfoClicked = model::onMoreInfoClicked
        )
    }
}

@Composable
private fun ConsentStateComponent(
    state: UpdateConsentState.ConsentState,
    consentChanged: (Boolean) -> Unit,
    moreInfoClicked: () -> Unit
) {
    Box {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // The switch is controlled: checked is read from state, so a toggle only sends the new
            // value to consentChanged, and the switch moves once the model publishes a new state.
            SwitchItem(
                modifier = Modifier.padding(vertical = 12.dp),
                label = { Text(text = state.checkText) },
                checked = state.checked,
                onCheckedChange = { consentChanged(it) },
                enabled = state.enabled
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.padding(vertical = 12.dp),
                text = state.description,
                style = ZaltafenTheme.typography.body2
            )
            // This notice is always shown and uses the same string as the ChangesTakeEffect
            // snackbar.
            Text(
                text = stringResource(R.string.update_consent_change_takes_time),
                color = ZaltafenTheme.colors.onSurface.getDim1(),
                style = ZaltafenTheme.typography.body2
            )
            // The link appears only when hasMoreInfo is true, and it uses the same enabled flag as
            // the switch, so both stop reacting together.
            if (state.hasMoreInfo) {
                Spacer(modifier = Modifier.height(28.dp))
                Text(
                    text = stringResource(R.string.update_consent_more_info_link),
                    modifier = Modifier
                        .clickable(enabled = state.enabled) { moreInfoClicked() },
                    color = ZaltafenTheme.colors.primary,
                    style = ZaltafenTheme.typography.headline2,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
        // Drawn after the Column inside the Box, the bar overlays the top of the form while
        // loading, leaving the content visible.
        if (state.loading) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = ZaltafenTheme.colors.secondary
            )
        }
    }
}

/**
 * Skeleton of three groups spaced 48dp apart, each made of 12dp bars, with a 0.3-width bar ending
 * each group.
 */
@Composable
private fun FullLoading() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(48.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SkeletonField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            SkeletonField(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(12.dp)
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SkeletonField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            SkeletonField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
            SkeletonField(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(12.dp)
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SkeletonField(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(12.dp)
            )
        }
    }
}

@Composable
private fun UpdateConsentPage(
    state: UiState<Unit, UpdateConsentState>,
    scaffoldState: IJScaffoldState,
    consentChanged: (Boolean) -> Unit,
    moreInfoClicked: () -> Unit
) {
    // The top bar slot hosts UiStateHandler for the overall state; onSuccess is empty, so success
    // draws nothing there.
    IJScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            UiStateHandler(
                state = state,
                onSuccess = {}
            )
        }
    ) {
        // AnimatedContent is keyed on a Boolean, so only a change between loading and not loading
        // animates. For example, Loading to ConsentState animates, but ConsentState(checked=false)
        // to ConsentState(checked=true) keeps the target false and updates in place.
        DefaultPageContent(state) { fetchedState ->
            AnimatedContent(
                targetState = fetchedState is UpdateConsentState.Loading,
                label = fetchedState.toString()
            ) { isLoading ->
                when {
                    isLoading -> {
                        FullLoading()
                    }

                    // The when has no else branch, so a fetched state that is neither Loading nor
                    // ConsentState draws nothing.
                    fetchedState is UpdateConsentState.ConsentState -> {
                        ConsentStateComponent(
                            state = fetchedState,
                            consentChanged = consentChanged,
                            moreInfoClicked = moreInfoClicked
                        )
                    }
                }
            }
        }
    }
}
