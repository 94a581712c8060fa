/*
 * Screen analytics event for the education list. It is tagged with the login channel, the list
 * page type id under page_type, and version 1.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class SignUpEducationListViewed : Screen(
    screenName = "Sign Up Education List Viewed",
    channel = Channel.LOGIN,
    properties = arrayOf(
        "page_type" to PageType.LIST.id
    ),
    version = 1
)
