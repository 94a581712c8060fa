/*
 * Declares a Screen subtype with a fixed name under the MY_ACCOUNT channel, not a search channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class SearchOffersViewed : Screen("Search Offers Viewed", channel = Channel.MY_ACCOUNT)
