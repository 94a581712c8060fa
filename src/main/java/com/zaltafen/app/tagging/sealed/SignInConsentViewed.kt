/*
 * Screen analytics event on the LEGAL channel for the sign-in consent view.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SignInConsentViewed : Screen("Sign In Consent Viewed", Channel.LEGAL)
