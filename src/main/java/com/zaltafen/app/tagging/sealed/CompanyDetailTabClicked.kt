/*
 * Click event for a company detail tab that sends the tab's tracking name, where Info is sent as
 * "Description".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.company.description.view.CompanyNativePresenter
import com.zaltafen.base.analytics.Click

class CompanyDetailTabClicked(destination: CompanyNativePresenter.CompanyDestination) : Click(
    "Company Detail Tab Clicked",
    "click_tab_type" to destination.getTrackingName()
)
