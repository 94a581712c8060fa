/*
 * Click event that carries only a name, marking a view-more-recommendations click on home.
 */
package com.zaltafen.home.domain.event

import com.zaltafen.base.analytics.Click

class HomeMoreRecommendationsClicked : Click("Home View More Recommendations Clicked")
