/*
 * Home screen event on ADS at version 2 that adds two pairs: page_type set to the homepage id and
 * event_name set to ad_impression.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class HomeViewed : Screen(
    name = "Home Viewed",
    channel = Channel.ADS,
    "page_type" to PageType.HOMEPAGE.id,
    "event_name" to "ad_impression",
    version = 2,
)
