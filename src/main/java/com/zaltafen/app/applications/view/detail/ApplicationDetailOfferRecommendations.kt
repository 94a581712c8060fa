package com.zaltafen.app.applications.view.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListColumnComponent

@Composable
fun ApplicationDetailOfferRecommendations(
    sections: List<OfferListSection>,
    onOfferClick: (OfferListItemUiModel.OfferItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only offer clicks are forwarded; paging, section actions, company and campaign logo events
    // are ignored.
    OfferListColumnComponent(
        sections = sections,
        onBottomSectionReached = { },
        onOfferClicked = onOfferClick,
        onSectionAction = { },
        onCompanyClicked = { },
        onCampaignLogoInteraction = { },
        modifier = modifier,
        snackbarHostState = rememberIJSnackbarHostState()
    )
}
