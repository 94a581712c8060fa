/*
 * Shows one offer's detail page and links its view model to navigation results, snackbars, back
 * handling and a GDPR consent dialog. Results from the navigation delegate are collected for as
 * long as the screen is in composition. Each result becomes either a view model call (applied,
 * consent accepted, reload) or a snackbar message. The side-effect handler can set a pending GDPR
 * request. While that request is non-null, a dialog is drawn, and accepting or dismissing it tells
 * the model and clears the request.
 */
package com.zaltafen.offer.ui.screen

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.addBackPressedCallback
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams
import com.zaltafen.offer.ui.OfferDetailNavigationDelegate
import com.zaltafen.offer.ui.OfferDetailNavigationResult
import com.zaltafen.offer.ui.OfferDetailViewModel
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.events.DetailViewed
import com.zaltafen.offer.ui.model.OfferDetailApplyNextStepUiModel
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@SuppressLint("ComposeUnstableCollections")
@Composable
fun OfferDetailScreen(
    params: OfferDetailParams,
    model: OfferDetailViewModel = koinViewModel {
        // Koin passes the screen params to the view model factory; this default is used only when
        // the caller supplies no model.
        parametersOf(params)
    },
    navigationDelegate: OfferDetailNavigationDelegate,
    onScreenCloseRequest: (OfferDetailResultParams?) -> Unit,
    recommendedOffersNavigationDelegate: OfferListNavigationDelegate,
    onNotifyActionableSkills: () -> Unit,
    anchor: OfferDetailAnchor? = null
) {
    // The GDPR request waiting for the user's answer. Null means no dialog is shown.
    var pendingMissingLegalLinks: OfferDetailApplyNextStepUiModel.RequestGDPR? by remember {
        mutableStateOf(
            null
        )
    }
    // One scaffold state is shared by the result collector, the side-effect handler and the page,
    // so all their snackbars use the same host.
    val ijScaffoldState = rememberIJScaffoldState()

    // The constant null key makes the effect start once when the screen enters composition.
    // Leaving composition cancels the effect, which also stops the launchIn collection and any
    // snackbar coroutines it started.
    LaunchedEffect(null) {
        navigationDelegate
            .result
            .onEach { result ->
                when (result) {
                    is OfferDetailNavigationResult.OfferApplied -> {
                        model.onOfferApplied()
                    }

                    is OfferDetailNavigationResult.OfferConsentAccepted -> {
                        // This is the same model call the dialog's accept button makes, so consent
                        // can be given in the dialog or on the consent detail screen.
                        model.onGDPRLegalConsentAccepted(result.consentName)
                    }

                    is OfferDetailNavigationResult.CvUpdated,
                    is OfferDetailNavigationResult.CompanyVisited -> {
                        // Both results reload the whole offer instead of patching the current
                        // state.
                        model.loadOffer()
                    }

                    is OfferDetailNavigationResult.OfferReportedSuccessfully,
                    is OfferDetailNavigationResult.OfferAnonymousReportedSuccessfully -> {
                        // Runs as a child of the effect's scope, so the collector is not held
                        // while the snackbar call runs, and the snackbar is cancelled with the
                        // effect.
                        launch {
                            ijScaffoldState.ijSnackbarState.showSnackbar(
                                messageId = R.string.offer_detail_report_success,
                                type = IJSnackbarType.Success
                            )
                        }
                    }

                    is OfferDetailNavigationResult.OfferNotLoggedReportedSuccessfully -> {
                        launch {
                            ijScaffoldState.ijSnackbarState.showSnackbar(
                                messageId = R.string.offer_detail_report_validate_email,
                                type = IJSnackbarType.Info
                            )
                        }
                    }

                    is OfferDetailNavigationResult.OfferAlreadyReported -> {
                        launch {
                            ijScaffoldState.ijSnackbarState.showSnackbar(
                                messageId = R.string.offer_detail_report_already_reported,
                                type = IJSnackbarType.Error
                            )
                        }
                    }

                    is OfferDetailNavigationResult.OfferNoLongerActive -> {
                        launch {
                            ijScaffoldState.ijSnackbarState.showSnackbar(
                                messageId = R.string.offer_detail_report_no_longer_active,
                                type = IJSnackbarType.Error
                            )
                        }
                    }
                }
            }
            .launchIn(this)
    }

    // Back presses go to the view model instead of closing the screen here.
    addBackPressedCallback {
        model.onCloseScreenRequested()
    }

    val screenScope = rememberScreenScope(model)
    // The DetailViewed event is built from the offer id, referer and recommender in params. The
    // content lambda's argument is the UI state passed to the page.
    IJScreen(screenScope, DetailViewed(params.offerId, params.referer, params.recommender)) {
        // The handler gets a setter for pendingMissingLegalLinks, which is the only code that puts
        // a request into the dialog state.
        OfferDetailSideEffectHandler(
            viewModel = model,
            ijScaffoldState = ijScaffoldState,
            navigationDelegate = navigationDelegate,
            onScreenCloseRequest = onScreenCloseRequest,
            onRequestGDPRDialogDataChanged = { pendingMissingLegalLinks = it },
            onNotifyActionableSkills = onNotifyActionableSkills
        )
        // Most callbacks are view model methods. Report, HYM, disclaimer and alert actions go
        // straight to the navigation delegate, and the HYM action uses params.offerId.
        OfferDetailPage(
            uiState = it,
            ijScaffoldState = ijScaffoldState,
            anchor = anchor,
            onApplyClick = model::onApplyRequested,
            onFollowCompanyClick = model::onFollowCompanyClick,
            onUnfollowCompanyClick = model::onUnfollowCompanyClick,
            onCompanyClick = model::onCompanyClick,
            onReportOfferClick = navigationDelegate::navigateToReportOffer,
            onShareClick = model::onShareClick,
            onFavoriteStateChanged = model::onFavoriteStateChanged,
            onHymClick = {
                navigationDelegate.navigateToHym(params.offerId)
            },
            onDisclaimerClick = {
                navigationDelegate.navigateToBrowser(it)
            },
            delegate = recommendedOffersNavigationDelegate,
            onEditLanguage = model::onEditLanguage,
            onAddLanguage = model::onAddLanguage,
            onAddSkill = model::onAddSkill,
            onAddExperience = model::onAddExperience,
            onOfferItems = model::onTrackRecommendationsLoaded,
            alertJobOfferNavigationDelegate = navigationDelegate
        )
    }

    // Drawn after IJScreen so the dialog shows over the page. Dismiss and accept both set the
    // state back to null, so each request gets one decision. Dismiss calls
    // onGDPRLegalConsentClosed, and accept passes the request's consentName.
    pendingMissingLegalLinks?.let { onRequestMissingLegalLinks ->
        OfferDetailApplyGDPRDialog(
            request = onRequestMissingLegalLinks,
            onConsentDetailClick = {
                navigationDelegate.navigateToConsentDetail(
                    onRequestMissingLegalLinks.id,
                    onRequestMissingLegalLinks.consentName
                )
            },
            onDismissRequest = {
                model.onGDPRLegalConsentClosed()
                pendingMissingLegalLinks = null
            },
            onAcceptClick = {
                model.onGDPRLegalConsentAccepted(onRequestMissingLegalLinks.consentName)
                pendingMissingLegalLinks = null
            }
        )
    }
}
