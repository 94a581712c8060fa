/*
 * Holds composable lambdas for the home page: the login button label, and a preview that renders
 * HomePage with a fixed loaded state and empty callbacks.
 */
package com.zaltafen.home.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.viewmodel.asSuccess
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegateNooP
import com.zaltafen.offerlist.ui.screen.OfferListDelegateNooP
import com.zaltafen.offerlist.ui.screen.offerListStatePreview

/**
 * This is internal, unlike the preview, so other code in the module can pass it as button content.
 */
internal val homeLoginButtonContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.home_login_button))
}

/**
 * The sample feed state is wrapped with asSuccess so that HomePage receives a loaded state. Every
 * interaction callback is left empty.
 */
private val homePagePreviewContent: @Composable () -> Unit = {
    val preview = HomeState(userName = "Mr. Potato", true, feedState = offerListStatePreview)
    val state = asSuccess(preview)
    HomePage(
        uiState = state,
        onSectionsUpdated = {
            /* do nothing */
        },
        offerListDelegate = OfferListDelegateNooP,
        offerListNavigationDelegate = OfferListNavigationDelegateNooP,
        onSearchBarRequested = {
            /* do nothing */
        },
        loginRequested = {
            /* do nothing */
        },
        onActionPerformed = {
            /* do nothing */
        }
    )
}
