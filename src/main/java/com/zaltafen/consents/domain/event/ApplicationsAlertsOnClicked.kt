/*
 * Click event that CommunicationEventMapper returns when candidate-notifications consent is
 * accepted.
 */
package com.zaltafen.consents.domain.event

import com.zaltafen.base.analytics.Click

class ApplicationsAlertsOnClicked : Click("Applications Alerts On Clicked")
