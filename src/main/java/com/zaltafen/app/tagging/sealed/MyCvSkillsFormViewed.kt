/*
 * Declares a Screen with a fixed name under the MY_ACCOUNT channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvSkillsFormViewed : Screen("MyCv Skills Form Viewed", Channel.MY_ACCOUNT)
