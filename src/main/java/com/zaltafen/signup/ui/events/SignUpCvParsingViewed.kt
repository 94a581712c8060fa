/*
 * Login-channel screen event whose update_request_type property is the given stage's value, for
 * example "start" for Start.
 */
package com.zaltafen.signup.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SignUpCvParsingViewed(type: SignUpCvParsingType) : Screen(
    screenName = "Sign Up Cv Parsing Viewed",
    channel = Channel.LOGIN,
    properties = arrayOf("update_request_type" to type.value)
)
