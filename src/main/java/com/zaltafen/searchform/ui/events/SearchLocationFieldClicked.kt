/*
 * Single shared Click object for tapping into the search location field.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

data object SearchLocationFieldClicked : Click("Search Location Field Clicked")
