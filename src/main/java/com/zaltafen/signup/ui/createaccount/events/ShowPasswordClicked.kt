/*
 * Analytics click event for showing the password, with no extra properties.
 */
package com.zaltafen.signup.ui.createaccount.events

import com.zaltafen.base.analytics.Click

internal class ShowPasswordClicked : Click(
    name = "Show Password Clicked",
    properties = emptyArray(),
)
