/*
 * Screen event for the application detail, tagged with the ADS channel.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyApplicationsDetailViewed: Screen(eventName = "MyApplications Detail Viewed", channel = Channel.ADS)
