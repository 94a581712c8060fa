/*
 * Click analytics event with a fixed name for saving an education entry that is incomplete.
 */
package com.zaltafen.signup.ui.education.events

import com.zaltafen.base.analytics.Click

class SignUpIncompleteEducationSaveClicked : Click("Sign Up Incomplete Education Save Clicked")
