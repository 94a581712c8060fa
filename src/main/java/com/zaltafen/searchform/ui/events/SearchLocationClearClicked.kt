/*
 * Single shared Click object for clearing the search location field.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

data object SearchLocationClearClicked : Click("Search Location Clear Clicked")
