/*
 * Click analytics event with a fixed name for saving the education list.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Click

class SignUpEducationListSaveClicked : Click("Sign Up Education List Save Clicked")
