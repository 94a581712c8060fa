/*
 * Click analytics event with a fixed name for the sign-up education back action; takes no
 * arguments.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Click

class SignUpEducationBackClicked : Click("Sign Up Education Back Clicked")
