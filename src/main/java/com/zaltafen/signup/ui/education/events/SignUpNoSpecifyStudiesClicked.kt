/*
 * Click analytics event with a fixed name for declining to specify studies.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Click

class SignUpNoSpecifyStudiesClicked : Click("Sign Up No Specify Studies Clicked")
