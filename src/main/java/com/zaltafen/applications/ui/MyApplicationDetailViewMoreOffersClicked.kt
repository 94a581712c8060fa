/*
 * Click event under the detail view-more-offers name, using Click's default settings.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Click

class MyApplicationDetailViewMoreOffersClicked: Click(
    eventName = "MyApplication Detail ViewMoreOffers Clicked",
)
