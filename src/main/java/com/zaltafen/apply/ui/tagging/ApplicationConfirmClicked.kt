/*
 * Declares an analytics click event, passing its name string to Click.
 */
package com.zaltafen.apply.ui.tagging

import com.zaltafen.base.analytics.Click

internal class ApplicationConfirmClicked : Click("Application Confirm Clicked")
