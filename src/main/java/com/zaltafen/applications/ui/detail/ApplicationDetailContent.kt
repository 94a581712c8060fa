package com.zaltafen.applications.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.applications.ui.R
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.suggestion.Suggestion
import com.zaltafen.base.compose.components.suggestion.SuggestionType
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.composable.CompanyItemLogo
import com.zaltafen.recommendations.ui.section.RecommendationsSectionComponent

/**
 * The applied offer, the process timeline, a search for similar offers and the offers
 * recommended from this one.
 */
@Composable
internal fun ApplicationDetailContent(
    applicationDetailState: ApplicationDetailState.Detail,
    offerListNavigationDelegate: OfferListNavigationDelegate?,
    onOfferNavigationRequested: () -> Unit,
    onSimilarOffersRequest: () -> Unit,
    onOfferRecommendationsLoaded: (List<OfferListItemUiModel.OfferItem>) -> Unit,
    onOfferRecommendedNavigationRequest: (OfferListItemUiModel.OfferItem) -> Unit,
) {
    // The whole detail scrolls as one column with 16dp between sections. Content inside gets
    // unbounded height.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The header's feedback line shows managedTime. When it is null, that line is left out.
        ApplicationDetailOfferComponent(
            offer = applicationDetailState.offer,
            feedbackText = applicationDetailState.managedTime,
            onOfferClick = onOfferNavigationRequested,
        )
        // Clicks on the rejected reasons go straight to the state's own callback, not through this
        // function's parameters.
        ApplicationDetailTimelineComponent(
            items = applicationDetailState.events,
            onRejectedReasonsClick = applicationDetailState.onRejectedReasonsSelected,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        // This info card is fixed, and only its action is wired, to onSimilarOffersRequest.
        Suggestion(
            type = SuggestionType.Info,
            title = `ComposableSingletons$ApplicationDetailContentKt`.`lambda$-2147035885`,
            description = `ComposableSingletons$ApplicationDetailContentKt`.`lambda$1772097940`,
            modifier = Modifier.padding(horizontal = 16.dp),
            chipContent = `ComposableSingletons$ApplicationDetailContentKt`.`lambda$1020430998`,
            actionContent = `ComposableSingletons$ApplicationDetailContentKt`.`lambda$644597527`,
            actionClick = onSimilarOffersRequest,
        )
        // The title is resolved even when the recommendations are left out.
        val recommendedTitle = stringResource(R.string.application_detail_recommended_offers_title)
        // Without a navigation delegate (as in previews) there is nowhere to open an offer, so
        // the recommendations are left out.
        if (offerListNavigationDelegate != null) RecommendationsSectionComponent(
            params = applicationDetailState.recommendationsParams,
            header = {
                OfferListSectionHeader(
                    title = recommendedTitle,
                    infoAction = null,
                    action = null,
                    size = IJSectionHeaderDefaults.Size.Large,
                )
            },
            offersUpdated = onOfferRecommendationsLoaded,
            offerClicked = onOfferRecommendedNavigationRequest,
            navigationDelegate = offerListNavigationDelegate,
        )
    }
}

/**
 * Header with the applied offer; feedbackText, when known, tells how quickly the company answers.
 */
@Composable
internal fun ApplicationDetailOfferComponent(
    offer: ApplicationDetailOfferUiModel,
    feedbackText: String?,
    onOfferClick: () -> Unit,
) {
    // clickable comes before padding, so the 16dp padding is part of the tap area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOfferClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        CompanyItemLogo(logoUrl = offer.company.logo)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = offer.title, style = ZaltafenTheme.typography.headline2)
            Text(text = offer.company.name, style = ZaltafenTheme.typography.body2)
            Text(text = offer.applications, style = ZaltafenTheme.typography.caption)
            // When feedbackText is null, the Text is not composed at all, so no empty line
            // remains.
            feedbackText?.let { Text(text = it, style = ZaltafenTheme.typography.caption) }
        }
    }
}
