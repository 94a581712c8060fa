/*
 * Declares the Click subtype for the sign-out tap; SignedOut is a separate plain Event.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class SignOutClicked : Click("Sign Out Clicked")
