/*
 * A Screen analytics event on the LOGIN channel for the experience screen, carrying the sign-up
 * version's value under the "signup_version" property.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen
import com.zaltafen.signup.ui.events.SignUpVersion

internal class SignUpExperienceViewed(
    signUpVersion: SignUpVersion,
) : Screen(
    "Sign Up Experience Viewed",
    Channel.LOGIN,
    "signup_version" to signUpVersion.value,
)
