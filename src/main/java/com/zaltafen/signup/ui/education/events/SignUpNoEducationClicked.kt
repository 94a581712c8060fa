/*
 * Click analytics event with a fixed name for choosing to give no education.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Click

class SignUpNoEducationClicked : Click("Sign Up No Education Clicked")
