/*
 * Click analytics event with a fixed name for choosing to specify studies.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Click

class SignUpSpecifyStudiesClicked : Click("Sign Up Specify Studies Clicked")
