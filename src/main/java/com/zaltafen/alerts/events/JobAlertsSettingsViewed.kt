/*
 * Screen event recorded when job alert settings are shown, under the settings channel.
 */
package com.zaltafen.alerts.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class JobAlertsSettingsViewed : Screen(name = "Job Alerts Settings Viewed", channel = Channel.SETTINGS)
