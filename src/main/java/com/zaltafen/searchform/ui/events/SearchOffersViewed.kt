/*
 * Screen event for viewing search offers, passed the MY_ACCOUNT channel.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SearchOffersViewed : Screen("Search Offers Viewed", Channel.MY_ACCOUNT)
