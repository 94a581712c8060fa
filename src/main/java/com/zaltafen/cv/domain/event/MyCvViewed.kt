/*
 * Defines the MyCv screen event on the MY_ACCOUNT channel, passing version 2.
 */
package com.zaltafen.cv.domain.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvViewed : Screen(name = "MyCv Viewed", channel = Channel.MY_ACCOUNT, version = 2)
