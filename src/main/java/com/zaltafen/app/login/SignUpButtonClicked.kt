/*
 * Analytics click that passes only a fixed name to the Click base.
 */
package com.zaltafen.app.login

import com.zaltafen.base.analytics.Click

internal class SignUpButtonClicked : Click(name = "Sign Up Button Clicked")
