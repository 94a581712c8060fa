/*
 * A Screen analytics event for viewing the experience list, sent on the LOGIN channel.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

internal class SignUpExperienceListViewed : Screen(
    screenName = "Sign Up Experience List Viewed",
    channel = Channel.LOGIN,
)
