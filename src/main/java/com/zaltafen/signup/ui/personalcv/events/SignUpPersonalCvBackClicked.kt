/*
 * Analytics click event sent for the personal CV back action.
 */
package com.zaltafen.signup.ui.personalcv.events

import com.zaltafen.base.analytics.Click

class SignUpPersonalCvBackClicked : Click("Sign Up Personal Cv Back Clicked")
