/*
 * Screen analytics event for the MyCv personal data form, on the MY_ACCOUNT channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyCvPersonalDataFormViewed : Screen("MyCv Personal Data Form Viewed", Channel.MY_ACCOUNT)
