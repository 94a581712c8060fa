/*
 * Analytics click event for the personal data save action.
 */
package com.zaltafen.signup.ui.personalData.events

import com.zaltafen.base.analytics.Click

class SignUpPersonalDataSaveClicked : Click(
    name = "Sign Up Personal Data Saved Clicked"
)
