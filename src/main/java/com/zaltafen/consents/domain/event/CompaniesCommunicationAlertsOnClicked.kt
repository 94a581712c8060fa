/*
 * Click event that CommunicationEventMapper returns when third-parties-advertising consent is
 * accepted.
 */
package com.zaltafen.consents.domain.event

import com.zaltafen.base.analytics.Click

class CompaniesCommunicationAlertsOnClicked : Click("Companies Communication Alerts On Clicked")
