/*
 * Screen event, version 2 on the ADS channel, for a company detail tab. It sends the tab's
 * tracking name, such as "Reviews", and the company page type id.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen

class CompanyDetailViewed(destination: CompanyNativePresenter.CompanyDestination) : Screen(
    "Company Detail Viewed",
    Channel.ADS,
    "content_type" to destination.getTrackingName(),
    "page_type" to PageType.COMPANY.id,
    version = 2
)
