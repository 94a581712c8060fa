/*
 * Declares an analytics screen event, given its name string and Channel.ADS.
 */
package com.zaltafen.apply.ui.tagging

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

internal class ApplicationConfirmFormViewed : Screen("Application Confirm Form Viewed", Channel.ADS)
