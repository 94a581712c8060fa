/*
 * Analytics screen event for viewing the CV skills form, sent on the MY_ACCOUNT channel.
 */
package com.zaltafen.skill.domain.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvSkillsFormViewed : Screen(propertyName = "MyCv Skills Form Viewed", channel = Channel.MY_ACCOUNT)
