/*
 * Screen event for the reviews list, reported on the MY_ACCOUNT channel.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyReviewsListViewed : Screen(
    name = "MyReviews List Viewed",
    channel = Channel.MY_ACCOUNT
)
