/*
 * An analytics event for the radius map being shown, with no properties.
 */
package com.zaltafen.maps.ui.events

import com.zaltafen.base.analytics.Event

class RadiusMapShown : Event("Radius Map Shown", arrayOf())
