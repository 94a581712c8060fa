/*
 * Compose UI for a consent boarding flow. ConsentsScreen gets a view model, routes back presses
 * and side effects, and passes the UiState and model callbacks to ConsentsScreenPage, which holds
 * no state of its own. That page shows loading or success content in the scaffold body, and shows
 * the button bar only for success states. Unauthorized errors are replaced by an error page whose
 * button closes the flow. Side effects either call navigation callbacks or open a bottom sheet
 * through the scaffold state that the page and handler share.
 */
package com.zaltafen.consents.ui.boarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import com.zaltafen.consents.ui.R
import com.zaltafen.consents.ui.boarding.pages.ConsentBoardingPageComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * By default the model comes from Koin, with params passed as its injection parameters, so callers
 * usually supply only params, the delegate and onClose.
 */
@Composable
internal fun ConsentsScreen(
    params: ConsentsParams,
    model: ConsentsBoardingViewModel = koinViewModel { parametersOf(params) },
    navigationDelegate: ConsentsBoardingNavigationDelegate,
    onClose: () -> Unit,
) = IJScreen(rememberScreenScope(model), null) { uiState ->
    val ijScaffoldState = rememberIJScaffoldState()
    // Back presses go to the model instead of closing directly, so the model's onBack decides how
    // to respond.
    BackHandler(onBack = model::onBack)
    // The handler gets the same ijScaffoldState that the page renders, so the scopes notice sheet
    // opens on this screen's scaffold.
    ScreenSideEffectHandler { sideEffect ->
        handleSideEffect(
            sideEffect = sideEffect,
            ijScaffoldState = ijScaffoldState,
            onClose = onClose,
            onNavigateToSettings = navigationDelegate::navigateToSettings,
            onNavigateToUrl = navigationDelegate::navigateToUrl,
        )
    }

    // Every user action goes to a model method reference except onClose, which calls the caller's
    // lambda without involving the model.
    ConsentsScreenPage(
        state = uiState,
        scaffoldState = ijScaffoldState,
        onIntroAction = model::onIntroActionClicked,
        onAcceptScopes = model::onConsentAcceptScopesClicked,
        onConsentInfo = model::onConsentInfoClicked,
        onConsentAccept = model::onConsentAcceptClicked,
        onConsentReject = model::onConsentRejectClicked,
        onSummaryAction = model::onSummaryActionClicked,
        onSettings = model::onSettingsClicked,
        onClose = onClose,
    )
}

@Composable
internal fun ConsentsScreenPage(
    state: UiState<ConsentsError, ConsentsState>,
    scaffoldState: IJScaffoldState,
    onIntroAction: () -> Unit,
    onAcceptScopes: (BoardingPage.ConsentRequest) -> Unit,
    onConsentInfo: (BoardingPage.ConsentRequest) -> Unit,
    onConsentAccept: (BoardingPage.ConsentRequest) -> Unit,
    onConsentReject: (BoardingPage.ConsentRequest) -> Unit,
    onSummaryAction: () -> Unit,
    onSettings: () -> Unit,
    onClose: () -> Unit,
) = IJScaffold(
    scaffoldState = scaffoldState,
    bottomBar = {
        UiStateHandler(
            state,
            content = { screenState ->
                if (screenState is ConsentsState.Success) {
                    // The bar gets the page currently on screen. For MultipleConsents it is
                    // steps[currentPage], so currentPage 1 selects the second step, and
                    // currentPage must be within the bounds of steps or the lookup throws. For
                    // SingleConsent it is the one consent. Non-success states leave the bottom bar
                    // empty.
                    ConsentsButtonBar(
                        modifier = Modifier.fillMaxWidth(),
                        page = when (screenState) {
                            is ConsentsState.Success.MultipleConsents -> screenState.steps[screenState.currentPage]
                            is ConsentsState.Success.SingleConsent -> screenState.consent
                        },
                        onIntroActionClick = onIntroAction,
                        onConsentAcceptClick = onConsentAccept,
                        onConsentRejectClick = onConsentReject,
                        onSummaryActionClick = onSummaryAction,
                    )
                }
            },
        )
    },
) {
    // Unauthorized errors render ConsentErrorPage instead of the normal content. For loaded
    // states, the lambda below picks the body.
    DefaultPageContent(
        uiState = state,
        unauthorizedError = { ConsentErrorPage(onClose) },
    ) { contentState ->
        when (contentState) {
            // The when covers Loading and every Success subtype, so adding a new ConsentsState
            // case will make this branch fail to compile until it is handled.
            ConsentsState.Loading -> FullScreenLoading()
            is ConsentsState.Success -> ConsentsPage(
                state = contentState,
                onConsentScopesClick = onAcceptScopes,
                onConsentInfoClick = onConsentInfo,
                onSettingsClick = onSettings,
            )
        }
    }
}

@Composable
private fun ConsentErrorPage(onClose: () -> Unit) {
    // Reuses the boarding page layout with BoardingPage.Error and fills the image, title and body
    // slots with error strings.
    ConsentBoardingPageComponent(
        BoardingPage.Error,
        image = { Text(text = stringResource(R.string.state_consents_boarding_error_header)) },
        title = { Text(text = stringResource(R.string.state_consents_boarding_error_title)) },
        body = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 48.dp),
                verticalArrangement = Arrangement.spacedBy(48.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(R.string.state_consents_boarding_error_subtitle))
                // The only action on this page is the caller's onClose, so there is no retry from
                // this state.
                IJFilledButton(
                    { Text(text = stringResource(R.string.state_consents_boarding_error_action)) },
                    onClose,
                    colors = IjButtonDefaults.Color.Filled.primaryColors(),
                    size = IjButtonDefaults.ButtonSize.Small,
                )
            }
        },
    )
}

/**
 * Declared on CoroutineScope so ShowScopesNotice can launch the suspending sheet call. The other
 * effects run their callbacks at once, without a coroutine.
 */
private fun CoroutineScope.handleSideEffect(
    sideEffect: ConsentsSideEffect,
    ijScaffoldState: IJScaffoldState,
    onClose: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToUrl: (String) -> Unit,
) {
    when (sideEffect) {
        ConsentsSideEffect.Close -> onClose()
        ConsentsSideEffect.NavigateToSettings -> onNavigateToSettings()
        is ConsentsSideEffect.OpenMoreInfo -> onNavigateToUrl(sideEffect.url)
        is ConsentsSideEffect.ShowScopesNotice -> launch {
            // The sheet content scrolls vertically inside 24dp padding, so long notice text stays
            // readable within the sheet.
            ijScaffoldState.ijBottomSheetState.show(true) {
                Box(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(24.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(text = sideEffect.text)
                }
            }
        }
    }
}
