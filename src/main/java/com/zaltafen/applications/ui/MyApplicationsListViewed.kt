/*
 * Screen event for the applications list, on the MY_ACCOUNT channel with destinations set to 3.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

/**
 * Its args add the LIST page type id and a fixed event_name value of ad_impression.
 */
class MyApplicationsListViewed: Screen(
    eventName = "MyApplications List Viewed",
    args = arrayOf("page_type" to PageType.LIST.id, "event_name" to "ad_impression"),
    channel = Channel.MY_ACCOUNT,
    destinations = 3,
)
