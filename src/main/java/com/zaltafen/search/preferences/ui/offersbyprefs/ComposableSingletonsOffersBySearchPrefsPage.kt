/*
 * Holds composable lambdas for the offers-by-preferences page as single shared instances. The top
 * bar shows its title from a string resource. The preview content renders the page in its success
 * state with sample offer list data, no-op delegates and empty callbacks.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.viewmodel.asSuccess
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegateNooP
import com.zaltafen.offerlist.ui.screen.OfferListDelegateNooP
import com.zaltafen.offerlist.ui.screen.offerListStatePreview
import com.zaltafen.search.preferences.ui.R

internal object ComposableSingletonsOffersBySearchPrefsPage {

    private val topBarTitle: @Composable () -> Unit = {
        Text(text = stringResource(R.string.offers_by_search_prefs_title))
    }

    val topBar: @Composable () -> Unit = {
        ZaltafenTopBar(
            title = topBarTitle
        )
    }

    /**
     * The empty state is copied with the sample list state before it is wrapped as success, so the
     * preview shows filled sections. remember keeps each no-op callback as the same instance
     * across recompositions.
     */
    private val previewContent: @Composable () -> Unit = {
        OffersBySearchPrefsPage(
            uiState = OffersBySearchPrefsState.Empty
                .copy(offerListState = offerListStatePreview)
                .asSuccess(),
            onSectionsUpdated = remember{ { } },
            offerListDelegate= OfferListDelegateNooP,
            offerListNavigationDelegate = OfferListNavigationDelegateNooP,
            onLoadMoreItems = remember{ { } },
            loginRequested = remember{ {  } },
        )
    }
}
