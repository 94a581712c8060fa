/*
 * Module-internal click event whose label names a manual register click.
 */
package com.zaltafen.signup.ui.personalcv.events

import com.zaltafen.base.analytics.Click

internal class SignUpPersonalCvSkipClicked : Click("Sign Up Personal CV Manual Register Clicked")
