/*
 * Click analytics event with a fixed name for adding an entry to the education list.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Click

class SignUpEducationListAddClicked : Click("Sign Up Education List Add Clicked")
