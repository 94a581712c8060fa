/*
 * Analytics event carrying only the name "Ad Unfavourited".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

class AdUnfavourited(
) : Event(
name = "Ad Unfavourited",
)
