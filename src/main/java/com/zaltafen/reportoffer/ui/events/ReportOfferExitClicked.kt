/*
 * Analytics click event with a fixed name for the exit action.
 */
package com.zaltafen.reportoffer.ui.events

import com.zaltafen.base.analytics.Click

class ReportOfferExitClicked : Click("Offer Report Exit Clicked")
