/*
 * Screen-view analytics event for the job alerts settings, on the settings channel.
 */
package com.zaltafen.alerts.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class JobAlertsSettingsViewed : Screen("Job Alerts Settings Viewed", Channel.SETTINGS)
