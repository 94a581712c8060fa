/*
 * Screen-view analytics event for personal data on the login channel, carrying the sign-up version
 * value as signup_version.
 */
package com.zaltafen.signup.ui.personalData.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen
import com.zaltafen.signup.ui.events.SignUpVersion

class SignUpPersonalDataViewed(signUpVersion: SignUpVersion) : Screen(
    name = "Sign Up Personal Data Viewed",
    channel = Channel.LOGIN,
    data = arrayOf(
        "signup_version" to signUpVersion.value
    )
)
