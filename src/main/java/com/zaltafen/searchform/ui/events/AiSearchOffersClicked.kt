/*
 * Click event for tapping the AI offers search; it takes no parameters.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

class AiSearchOffersClicked : Click("Search AI Offers Clicked")
