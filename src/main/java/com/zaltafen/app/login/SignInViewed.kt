/*
 * Analytics screen event with a fixed name, filed under the LOGIN channel.
 */
package com.zaltafen.app.login

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

internal class SignInViewed : Screen(
    name = "Sign In Viewed",
    channel = Channel.LOGIN
)
