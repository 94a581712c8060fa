/*
 * Single shared Click object, with no parameters, for clearing the search.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

data object SearchClearClicked : Click("Search Clear Clicked")
