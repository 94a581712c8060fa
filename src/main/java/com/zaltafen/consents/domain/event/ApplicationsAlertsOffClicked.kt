/*
 * Click event that CommunicationEventMapper returns when candidate-notifications consent is
 * declined.
 */
package com.zaltafen.consents.domain.event

import com.zaltafen.base.analytics.Click

class ApplicationsAlertsOffClicked : Click("Applications Alerts Off Clicked")
