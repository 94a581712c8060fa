/*
 * Screen-view analytics event with a fixed name, filed under the MY_ACCOUNT channel.
 */
package com.zaltafen.personaldata.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvPersonalDataFormViewed : Screen("MyCv Personal Data Form Viewed", Channel.MY_ACCOUNT)
