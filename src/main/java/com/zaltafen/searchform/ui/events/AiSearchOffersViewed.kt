/*
 * Screen event for viewing AI offers, passed the MY_ACCOUNT channel.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class AiSearchOffersViewed : Screen("Search AI Offers Viewed", Channel.MY_ACCOUNT)
