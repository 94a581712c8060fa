/*
 * Defines a Screen analytics event with a fixed name, tagged with the LOGIN channel.
 */
package com.zaltafen.login.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SignInViewed :
    Screen(
        name = "Sign In Viewed",
        channel = Channel.LOGIN
    )
