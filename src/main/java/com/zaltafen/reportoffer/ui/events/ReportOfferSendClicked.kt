/*
 * Analytics click event with a fixed name for the send action.
 */
package com.zaltafen.reportoffer.ui.events

import com.zaltafen.base.analytics.Click

class ReportOfferSendClicked : Click("Offer Report Send Clicked")
