/*
 * Analytics event carrying only the name "Ad Favourited".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

class AdFavourited(
) : Event(
name = "Ad Favourited",
)
