/*
 * Click event under the list recommended-offers name, using Click's default settings.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Click

class MyApplicationListRecommendedOffersClicked: Click(
    eventName = "MyApplications List RecommendedOffers Clicked"
)
