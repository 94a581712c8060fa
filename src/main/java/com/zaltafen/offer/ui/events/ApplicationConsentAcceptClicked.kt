/*
 * Defines the "Application Consent Accept Clicked" click event, passing only a name.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Click

internal class ApplicationConsentAcceptClicked : Click(
    name = "Application Consent Accept Clicked"
)
