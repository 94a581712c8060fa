/*
 * Click event that CommunicationEventMapper returns when daily-offer consent is accepted.
 */
package com.zaltafen.consents.domain.event

import com.zaltafen.base.analytics.Click

class DailyOffersAlertsOnClicked : Click("Daily Offers Alerts On Clicked")
