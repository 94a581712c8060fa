/*
 * Defines the "Application Consent Close Clicked" click event, passing only a name.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Click

internal class ApplicationConsentCloseClicked : Click(
    name = "Application Consent Close Clicked"
)
