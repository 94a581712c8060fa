/*
 * Single shared Click object for the back action on search offers.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

data object SearchOffersBackClicked : Click("Search Offers Back Clicked")
