/*
 * Builds the offer detail screen from a UiState by filling the three slots of IJScaffold: a
 * loading top bar, an apply button in the bottom bar and the detail body. The page only routes
 * state and callbacks, and every user action is forwarded to a lambda supplied by the caller. It
 * keeps two pieces of local state, the scroll position and the current anchor. It passes both down
 * to OfferDetailContent, which reports anchor changes back through onAnchorSelected and
 * onAnchorConsumed.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.alerts.ui.joboffer.AlertJobOfferNavigationDelegate
import com.zaltafen.base.compose.components.button.IJFilledButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.offer.ui.OfferDetailState
import com.zaltafen.offer.ui.model.OfferDetailCompanyClickType
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate

/**
 * Holds no state beyond scroll and anchor: callers supply uiState and receive events. onOfferItems
 * defaults to a no-op and is handed on as onOffersLoaded.
 */
@Suppress("LongParameterList")
@Composable
fun OfferDetailPage(
    uiState: UiState<Unit, OfferDetailState>,
    ijScaffoldState: IJScaffoldState,
    anchor: OfferDetailAnchor?,
    onApplyClick: () -> Unit,
    onFollowCompanyClick: () -> Unit,
    onUnfollowCompanyClick: (String) -> Unit,
    onCompanyClick: (OfferDetailCompanyClickType) -> Unit,
    onReportOfferClick: (String) -> Unit,
    onShareClick: (String) -> Unit,
    onFavoriteStateChanged: (Boolean) -> Unit,
    onHymClick: () -> Unit,
    onDisclaimerClick: (String) -> Unit,
    delegate: OfferListNavigationDelegate?,
    onEditLanguage: (DictionaryItem) -> Unit,
    onAddLanguage: (DictionaryItem, DictionaryItem) -> Unit,
    onAddSkill: (String) -> Unit,
    onAddExperience: () -> Unit,
    onOfferItems: (List<OfferListItemUiModel.OfferItem>) -> Unit = {},
    alertJobOfferNavigationDelegate: AlertJobOfferNavigationDelegate,
) {
    // Created above the content slot, so the page keeps the scroll position even if
    // OfferDetailContent leaves composition while the state switches to Loading and back.
    val scrollState = rememberScrollState()
    // Keyed on anchor, so this local copy resets only when the caller passes a different anchor.
    // Example: the caller passes A and the content consumes it, leaving null. A later
    // recomposition with A again keeps null, so A is not reapplied, while passing C resets the
    // value to C.
    var anchorState = remember(anchor) { mutableStateOf(anchor) }

    IJScaffold(
        scaffoldState = ijScaffoldState,
        topBar = {
            when (uiState) {
                is UiState.Initial,
                is UiState.Error.NetworkError,
                is UiState.Error.CustomError,
                is UiState.Error.UnauthorizedError -> {
                    // Initial and every error state get the loading top bar, while Success leaves
                    // the top bar slot empty.
                    OfferDetailLoadingTopBar()
                }

                is UiState.Success -> Unit
            }
        },
        bottomBar = {
            UiStateHandler(uiState) { success ->
                when (success) {
                    is OfferDetailState.OfferContent -> {
                        // Shown only for OfferContent. The label resource and whether the button
                        // is enabled both come from success.status.
                        IJFilledButton(
                            text = {
                                Text(stringResource(success.status.ctaLabel))
                            },
                            onClick = onApplyClick,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(24.dp),
                            size = IjButtonDefaults.ButtonSize.Big,
                            enabled = success.status.ctaEnabled,
                            colors = IjButtonDefaults.Color.Filled.primaryColors(),
                        )
                    }

                    else -> Unit
                }
            }
        },
        content = {
            DefaultPageContent(
                uiState = uiState,
            ) { success ->
                when (success) {
                    // A Success state can still carry Loading, which draws the loading placeholder
                    // in the body.
                    OfferDetailState.Loading -> OfferDetailLoading()
                    is OfferDetailState.OfferContent -> {
                        // Selecting or consuming an anchor writes to anchorState, which recomposes
                        // this call with the new value.
                        OfferDetailContent(
                            offerDetailContent = success,
                            scrollState = scrollState,
                            onFollowCompanyClick = onFollowCompanyClick,
                            onUnfollowCompanyClick = onUnfollowCompanyClick,
                            onCompanyClick = onCompanyClick,
                            onReportOfferClick = onReportOfferClick,
                            onShareClick = onShareClick,
                            onFavoriteStateChanged = onFavoriteStateChanged,
                            onHymClick = onHymClick,
                            onDisclaimerClick = onDisclaimerClick,
                            delegate = delegate,
                            onEditLanguage = onEditLanguage,
                            onAddLanguage = onAddLanguage,
                            onAddSkill = onAddSkill,
                            onAddExperience = onAddExperience,
                            onOffersLoaded = onOfferItems,
                            anchor = anchorState.value,
                            onAnchorSelected = { anchorState.value = it },
                            onAnchorConsumed = { anchorState.value = null },
                            alertJobOfferNavigationDelegate = alertJobOfferNavigationDelegate,
                        )
                    }
                }
            }
        },
    )
}
