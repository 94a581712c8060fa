/*
 * Reports whether app notifications are enabled as an attribute on the current candidate, using
 * the trackers passed to the base class.
 */
package com.zaltafen.notifications.domain

import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.Attribute
import com.zaltafen.tracking.AttributeTracker

class AppNotificationsAttributeTracker(
    trackers: List<AbstractAttributeTracker>,
    private val sdrnFactory: SDRNFactory
) : AttributeTracker(trackers) {

    fun trackAppNotificationsStatus(notificationsEnabled: Boolean) {
        // With no candidate SDRN, nothing is tracked and the call just returns.
        val candidateSDRN = sdrnFactory.getCandidateSDRN() ?: return
        trackAttributes(candidateSDRN, listOf(Attribute.AppNotifications(notificationsEnabled)))
    }
}
