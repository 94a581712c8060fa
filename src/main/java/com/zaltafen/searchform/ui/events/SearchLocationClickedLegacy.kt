/*
 * Analytics click event that reports the chosen province under the search_province property.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

data class SearchLocationClickedLegacy(private val province: String) :
    Click("Search Location Clicked", "search_province" to province)
