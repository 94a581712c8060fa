/*
 * Defines the analytics screen event for the visits list, tagged with the my-account channel.
 */
package com.zaltafen.cvseen.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvVisitsListViewed : Screen("MyCv Visits List Viewed", Channel.MY_ACCOUNT)
