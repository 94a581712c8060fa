/*
 * Describes the sign-up future job screen as a LOGIN channel Screen with no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class SignUpFutureJobViewed : Screen(
    name = "Sign Up Future Job Viewed",
    channel = Channel.LOGIN
)
