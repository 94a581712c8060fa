/*
 * Analytics click event with a fixed name and no per-instance data.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class OfferReportSendClicked : Click(
    screenName = "Offer Report Send Clicked"
)
