/*
 * Renders recommended offer sections on the application detail screen by delegating to the shared
 * offer list column. Of that column's callbacks, only offer clicks reach the caller.
 */
package com.zaltafen.app.applications.view.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListColumnComponent

/**
 * The snackbar state is created here rather than taken from the caller, so callers cannot show or
 * observe snackbars through it.
 */
@Composable
fun ApplicationDetailOfferRecommendations(
    sections: List<OfferListSection>,
    onOfferClick: (OfferListItemUiModel.OfferItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only offer clicks are forwarded; login requests, section actions, company and campaign logo
    // events are ignored.
    OfferListColumnComponent(
        sections = sections,
        loginRequested = { },
        onOfferClick = onOfferClick,
        onActionClick = { },
        onCompanyClick = { },
        onCampaignRequested = { },
        modifier = modifier,
        snackbarState = rememberIJSnackbarHostState()
    )
}
