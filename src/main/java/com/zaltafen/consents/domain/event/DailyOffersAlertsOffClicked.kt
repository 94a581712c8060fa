/*
 * Click event that CommunicationEventMapper returns when daily-offer consent is declined.
 */
package com.zaltafen.consents.domain.event

import com.zaltafen.base.analytics.Click

class DailyOffersAlertsOffClicked : Click("Daily Offers Alerts Off Clicked")
