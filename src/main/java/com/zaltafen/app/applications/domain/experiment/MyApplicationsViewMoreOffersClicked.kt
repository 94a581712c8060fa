/*
 * Click event carrying only a fixed action, for view-more-offers taps in the applications list.
 */
package com.zaltafen.app.applications.domain.experiment

import com.zaltafen.base.analytics.Click

class MyApplicationsViewMoreOffersClicked : Click(
    action = "MyApplications ViewMoreOffers Clicked"
)
