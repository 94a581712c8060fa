/*
 * Click event under the detail recommended-offers name, using Click's default settings.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Click

class MyApplicationDetailRecommendedOffersClicked: Click(
    eventName = "MyApplication Detail RecommendedOffers Clicked",
)
