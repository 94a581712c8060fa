/*
 * Plain analytics event, not a click, marking a confirmed send.
 */
package com.zaltafen.reportoffer.ui.events

import com.zaltafen.base.analytics.Event

class ReportOfferSendConfirmed : Event("Offer Report Send Confirmed")
