/*
 * Screen event for sign-up email validation, on the LOGIN channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SignUpEmailValidationViewed : Screen(
    "Sign Up Email Validation Viewed",
    Channel.LOGIN
)
