/*
 * Screen-view event on the MY_ACCOUNT channel that reports the status id as a property.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.analytics.Status

class MyCvExperienceFormViewed(private val status: Status) : Screen(
    "MyCv Experience Form Viewed",
    Channel.MY_ACCOUNT,
    "status" to status.id
)
