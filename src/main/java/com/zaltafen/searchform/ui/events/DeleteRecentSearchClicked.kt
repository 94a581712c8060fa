/*
 * Click event for deleting a recent search; it takes no parameters.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

class DeleteRecentSearchClicked : Click("Delete Recent Search Clicked")
