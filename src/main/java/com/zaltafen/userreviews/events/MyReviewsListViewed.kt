/*
 * Screen analytics event for the reviews list, filed under the MY_ACCOUNT channel.
 */
package com.zaltafen.userreviews.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

class MyReviewsListViewed : Screen("MyReviews List Viewed", Channel.MY_ACCOUNT)
