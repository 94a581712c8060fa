/*
 * Click event for the help action on the sign-up email validation screen.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class SignUpEmailValidationHelpClicked : Click(
    "Sign Up Email Validation Help Clicked",
)
