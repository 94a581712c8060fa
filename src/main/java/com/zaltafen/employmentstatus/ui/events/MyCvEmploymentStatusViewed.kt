/*
 * Screen analytics event with a fixed name, filed under the MY_ACCOUNT channel.
 */
package com.zaltafen.employmentstatus.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvEmploymentStatusViewed : Screen("MyCv Employment Status Viewed", Channel.MY_ACCOUNT)
