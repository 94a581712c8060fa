/*
 * Analytics click event tagged with the fixed name for searching offers.
 */
package com.zaltafen.app.search.view.event

import com.zaltafen.base.analytics.Click

class SearchOffersClicked : Click(name = "Search Offers Clicked")
