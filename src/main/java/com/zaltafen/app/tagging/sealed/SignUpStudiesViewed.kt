/*
 * Describes the sign-up studies screen as a version 2 LOGIN channel Screen with no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class SignUpStudiesViewed : Screen(name = "Sign Up Studies Viewed", channel = Channel.LOGIN, version = 2)
