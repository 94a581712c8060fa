/*
 * Analytics click event sent with the sign out action name.
 */
package com.zaltafen.settings.ui.events

import com.zaltafen.base.analytics.Click

internal class SignOutClicked : Click(
    action = "Sign Out Clicked",
)
