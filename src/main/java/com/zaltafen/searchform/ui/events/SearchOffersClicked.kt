/*
 * Click event for tapping search offers; it carries no extra properties.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

class SearchOffersClicked : Click("Search Offers Clicked")
