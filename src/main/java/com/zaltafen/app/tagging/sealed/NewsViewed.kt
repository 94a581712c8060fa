/*
 * Screen event for the news view, on the NEWS channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class NewsViewed : Screen(
    "News Viewed",
    Channel.NEWS
)
