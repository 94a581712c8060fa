/*
 * Click event under the list view-more-offers name, using Click's default settings.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Click

class MyApplicationsViewMoreOffersClicked: Click(
    eventName = "MyApplications ViewMoreOffers Clicked",
)
