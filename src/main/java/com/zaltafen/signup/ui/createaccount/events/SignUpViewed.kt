/*
 * Screen-view analytics event for sign-up on the login channel. It carries the sign-up version
 * string under "signup_version".
 */
package com.zaltafen.signup.ui.createaccount.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen
import com.zaltafen.signup.ui.events.SignUpVersion

internal class SignUpViewed(signUpVersion: SignUpVersion) : Screen(
    name = "Sign Up Viewed",
    channel = Channel.LOGIN,
    properties = arrayOf("signup_version" to signUpVersion.value),
)
