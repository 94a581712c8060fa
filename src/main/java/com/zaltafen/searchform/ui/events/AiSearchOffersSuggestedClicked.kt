/*
 * Click event for tapping a suggested AI offers search, with no parameters.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

class AiSearchOffersSuggestedClicked : Click("Search AI Offers Suggested Clicked")
