/*
 * Declares a Click subtype whose every instance passes the fixed label "Help Clicked".
 */
package com.zaltafen.settings.ui.events

import com.zaltafen.base.analytics.Click

internal class HelpClicked : Click("Help Clicked")
