/*
 * Click event for the search offers entry of the main menu.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class SearchOffersMainMenuClicked : Click("Search Offers Main Menu Clicked")
