/*
 * Analytics screen event on the login channel, version 1, for viewing CV upload.
 */
package com.zaltafen.signup.ui.personalcv.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SignUpPersonalCvViewed : Screen("Sign Up Upload Personal Cv Viewed", Channel.LOGIN, version = 1)
