/*
 * Analytics click event for hiding the password, with no extra properties.
 */
package com.zaltafen.signup.ui.createaccount.events

import com.zaltafen.base.analytics.Click

internal class HidePasswordClicked : Click(
    name = "Hide Password Clicked",
    properties = emptyArray(),
)
