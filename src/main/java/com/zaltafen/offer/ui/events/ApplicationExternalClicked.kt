/*
 * Defines the "Application External Clicked" click event, passing only a name.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Click

internal class ApplicationExternalClicked : Click(
    name = "Application External Clicked"
)
