/*
 * Turns a consent toggle, given by its consent name and new accepted state, into the matching
 * analytics Click event. Each of the three known names maps to an On/Off event pair, and accepted
 * picks one of the two. Any other name throws InvalidParameterException, so callers may pass only
 * those names.
 */
package com.zaltafen.communication.domain

import com.zaltafen.base.analytics.Click
import com.zaltafen.consents.domain.event.ApplicationsAlertsOffClicked
import com.zaltafen.consents.domain.event.ApplicationsAlertsOnClicked
import com.zaltafen.consents.domain.event.CompaniesCommunicationAlertsOffClicked
import com.zaltafen.consents.domain.event.CompaniesCommunicationAlertsOnClicked
import com.zaltafen.consents.domain.event.DailyOffersAlertsOffClicked
import com.zaltafen.consents.domain.event.DailyOffersAlertsOnClicked
import java.security.InvalidParameterException

class CommunicationEventMapper {
    /**
     * For example, ("daily-offer", false) yields DailyOffersAlertsOffClicked. A new event object
     * is built on every call, and the match on the name is case-sensitive.
     */
    fun mapConsentClickEvent(consentName: String, accepted: Boolean): Click {
        return when (consentName) {
            "candidate-notifications" -> {
                if (accepted) ApplicationsAlertsOnClicked() else ApplicationsAlertsOffClicked()
            }
            "third-parties-advertising" -> {
                if (accepted) CompaniesCommunicationAlertsOnClicked() else CompaniesCommunicationAlertsOffClicked()
            }
            "daily-offer" -> {
                if (accepted) DailyOffersAlertsOnClicked() else DailyOffersAlertsOffClicked()
            }
            else -> throw InvalidParameterException("Invalid consent: $consentName")
        }
    }
}
