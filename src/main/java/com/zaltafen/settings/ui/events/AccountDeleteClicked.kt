/*
 * Analytics click event sent with the account delete action name.
 */
package com.zaltafen.settings.ui.events

import com.zaltafen.base.analytics.Click

internal class AccountDeleteClicked : Click(
    action = "Account Delete Clicked",
)
