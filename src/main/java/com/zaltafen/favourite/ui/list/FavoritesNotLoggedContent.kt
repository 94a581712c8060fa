/*
 * Logged-out state page for the favourites screen: it shows the favourites-specific subtitle
 * string and passes the login click callback straight through.
 */
package com.zaltafen.favourite.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.statepage.UserNotLoggedStatePage
import com.zaltafen.favourite.ui.R

@Composable
fun FavoritesNotLoggedContent(
    onLoginClick: () -> Unit,
) {
    UserNotLoggedStatePage(
        subtitle = stringResource(R.string.favorites_nologin_state_subtitle),
        onLoginClick = onLoginClick
    )
}
