/*
 * Click event for a detail-screen offer that also sets destinations to 2.
 */
package com.zaltafen.applications.ui

import com.zaltafen.base.analytics.Click

class MyApplicationDetailOfferClicked : Click(eventName = "MyApplication Detail Offer Clicked", destinations = 2)
