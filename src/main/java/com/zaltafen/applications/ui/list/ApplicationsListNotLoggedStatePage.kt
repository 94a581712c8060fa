/*
 * Shows the shared not-logged-in state page with the application list's own subtitle string, and
 * passes the login click callback to UserNotLoggedStatePage unchanged.
 */
package com.zaltafen.applications.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.applications.ui.R
import com.zaltafen.base.compose.components.statepage.UserNotLoggedStatePage

@Composable
fun ApplicationsListNotLoggedStatePage(
    onLoginClick: () -> Unit
) {
    UserNotLoggedStatePage(
        subtitle = stringResource(id = R.string.application_list_state_nologin_subtitle),
        onLoginClick = onLoginClick
    )
}
