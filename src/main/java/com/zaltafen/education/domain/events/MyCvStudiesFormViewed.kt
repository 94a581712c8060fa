/*
 * Reports a screen view of the studies form on the MY_ACCOUNT channel, sending the status id and
 * origin value as properties.
 */
package com.zaltafen.education.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.analytics.Status

class MyCvStudiesFormViewed(private val status: Status, private val origin: EventOrigin) : Screen(
    "MyCv Studies Form Viewed",
    Channel.MY_ACCOUNT,
    "status" to status.id,
    "origin" to origin.value
)
