/*
 * Describes the MyApplications list screen in the MY_ACCOUNT channel, with fixed properties that
 * mark it as a list page and an ad_impression event.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class MyApplicationsListViewed : Screen(
    name = "MyApplications List Viewed",
    channel = Channel.MY_ACCOUNT,
    "page_type" to PageType.LIST.id,
    "event_name" to "ad_impression",
    version = 2
)
