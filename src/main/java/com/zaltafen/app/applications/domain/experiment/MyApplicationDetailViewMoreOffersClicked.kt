/*
 * Click event carrying only a fixed action, for view-more-offers taps in application detail.
 */
package com.zaltafen.app.applications.domain.experiment

import com.zaltafen.base.analytics.Click

class MyApplicationDetailViewMoreOffersClicked : Click(
    action = "MyApplication Detail ViewMoreOffers Clicked"
)
