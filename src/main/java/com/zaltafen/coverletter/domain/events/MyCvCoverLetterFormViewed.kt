/*
 * Screen-view analytics record on the my-account channel, tagged with the status value so Add and
 * Edit views can be told apart.
 */
package com.zaltafen.coverletter.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

data class MyCvCoverLetterFormViewed(private val status: MyCvCoverLetterStatus) : Screen(
    "MyCv Cover Letter Form Viewed",
    channel = Channel.MY_ACCOUNT,
    extraData = arrayOf("status" to status.value)
)
