/*
 * Screen event for the killer question form, reported on the ADS channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class KillerQuestionFormViewed : Screen(
    name = "Killer Question Form Viewed",
    channel = Channel.ADS
)
