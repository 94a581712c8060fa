/*
 * Analytics click event for the back action on the personal data step.
 */
package com.zaltafen.signup.ui.personalData.events

import com.zaltafen.base.analytics.Click

class SignUpPersonalDataBackClicked : Click(
    name = "Sign Up Personal Data Back Clicked"
)
