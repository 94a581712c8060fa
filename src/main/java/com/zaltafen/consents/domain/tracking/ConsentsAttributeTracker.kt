/*
 * Reports consent answers as attributes through the inherited AttributeTracker, keyed to the
 * candidate SDRN.
 */
package com.zaltafen.consents.domain.tracking

import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.Attribute
import com.zaltafen.tracking.AttributeTracker

open class ConsentsAttributeTracker(
    trackers: List<AbstractAttributeTracker>,
    private val sdrnFactory: SDRNFactory
) : AttributeTracker(trackers) {

    fun trackConsents(consents: List<Consent>) {
        // Without a candidate SDRN nothing is tracked, and the call returns silently.
        val candidateSdrn = sdrnFactory.getCandidateSDRN() ?: return
        // Each Consent becomes one Attribute.Consent with its name and agreed flag, in list order.
        trackAttributes(
            userSdrn = candidateSdrn,
            attributes = consents.map { Attribute.Consent(it.name, it.isAgreed) }
        )
    }
}
