/*
 * Click event for resending the sign-up validation email, with no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class SignUpEmailValidationResendClicked : Click(
    "Sign Up Email Validation Resend Clicked",
)
