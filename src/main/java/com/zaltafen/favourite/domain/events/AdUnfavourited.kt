/*
 * Analytics event carrying only the fixed name "Ad Unfavourited".
 */
package com.zaltafen.favourite.domain.events

import com.zaltafen.base.analytics.Event

class AdUnfavourited : Event("Ad Unfavourited")
