/*
 * Click analytics event with a fixed name for the education list's back action.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Click

class SignUpEducationListBackClicked : Click("Sign Up Education List Back Clicked")
