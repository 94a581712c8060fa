/*
 * Analytics event carrying only the fixed name "Ad Favourited".
 */
package com.zaltafen.favourite.domain.events

import com.zaltafen.base.analytics.Event

class AdFavourited : Event("Ad Favourited")
