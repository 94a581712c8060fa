/*
 * Click event that CommunicationEventMapper returns when third-parties-advertising consent is
 * declined.
 */
package com.zaltafen.consents.domain.event

import com.zaltafen.base.analytics.Click

class CompaniesCommunicationAlertsOffClicked : Click(
    "Companies Communication Alerts Off Clicked"
)
