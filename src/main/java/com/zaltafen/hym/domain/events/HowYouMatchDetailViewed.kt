/*
 * Screen event recording that the match detail was viewed, sent on the ads channel.
 */
package com.zaltafen.hym.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class HowYouMatchDetailViewed : Screen("How You Match Detail Viewed", Channel.ADS)
