/*
 * Renders the empty application list: a Lottie animation, title and subtitle chosen by whether the
 * visibility status is VISIBLE, plus, when the state carries recommendations, an
 * ApplicationListRecommendations block below them in a scrolling column. The callbacks and the two
 * offer-list delegates are not used here; they go straight to the recommendations block, so they
 * matter only in that branch. Without recommendations the page is a plain column that does not
 * scroll.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zaltafen.applications.ui.R
import com.zaltafen.applications.ui.navigation.ApplicationListVisibilityParam
import com.zaltafen.base.compose.components.statepage.GenericStatePage
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListEvent

@Composable
internal fun ApplicationListEmptyStatePage(
    state: ApplicationListState.Empty,
    loginRequested: () -> Unit,
    onSectionsUpdated: (List<OfferListSection>) -> Unit,
    onOfferListEvent: (OfferListEvent) -> Unit,
    offerListDelegate: OfferListDelegate,
    navigationDelegate: OfferListNavigationDelegate,
) {
    // Keyed to the visibility status, so a later state with a different status picks the
    // matching animation, title and subtitle while this composable stays in
    // the composition.
    val isVisible = remember(state.visibilityStatus) {
        // Any status other than VISIBLE selects the hidden animation, title and subtitle.
        state.visibilityStatus == ApplicationListVisibilityParam.Status.VISIBLE
    }
    val animation = if (isVisible) {
        LottieCompositionSpec.RawRes(R.raw.applications_list_visible_empty)
    } else {
        LottieCompositionSpec.RawRes(R.raw.applications_list_hidden_empty)
    }
    val title = if (isVisible) {
        stringResource(R.string.applications_list_state_empty_visible_title)
    } else {
        stringResource(R.string.applications_list_state_empty_hidden_title)
    }
    val subtitle = if (isVisible) {
        stringResource(R.string.applications_list_state_empty_visible_subtitle)
    } else {
        stringResource(R.string.applications_list_state_empty_hidden_subtitle)
    }

    // Recommendations decide the layout. When they are non-null, a full-size scrolling column
    // holds the state page and then the recommendations, 24.dp apart. When they are null, only the
    // state page is shown.
    if (state.recommendations != null) {
        // The scroll state is remembered only inside this branch. Switching to the null branch
        // drops it, so coming back to recommendations starts again at the top.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag("applicationsListEmpty")
                .verticalScroll(scrollState)
                .padding(top = 32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            GenericStatePage(
                animation = animation,
                title = title,
                subtitle = subtitle,
            )
            // recommendations is passed as non-null because of the check above.
            ApplicationListRecommendations(
                item = state.recommendations,
                loginRequested = loginRequested,
                onSectionsUpdated = onSectionsUpdated,
                onOfferEvent = onOfferListEvent,
                offerListDelegate = offerListDelegate,
                navigationDelegate = navigationDelegate
            )
        }
    } else {
        // This column has no test tag, scroll or top padding, so the applicationsListEmpty tag is
        // present only when recommendations are shown.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenericStatePage(
                animation = animation,
                title = title,
                subtitle = subtitle,
            )
        }
    }
}
