/*
 * Reports a user's consent choices as attributes of the candidate SDRN, passing them to the
 * trackers handed to the base class.
 */
package com.zaltafen.app.tagging.attribute

import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.Attribute
import com.zaltafen.tracking.AttributeTracker

open class ConsentsAttributeTracker(
    trackers: List<AbstractAttributeTracker>,
    private val sdrnFactory: SDRNFactory
) : AttributeTracker(trackers) {

    companion object {
        /**
         * These are the known consent names; trackConsents does not filter by this list, so other
         * names pass through too.
         */
        val CONSENTS = listOf(
            "third-parties-advertising",
            "profile-segmentation",
            "autopromo-advertising",
            "terms-use",
            "daily-offer",
            "candidate-notifications"
        )
    }

    fun trackConsents(consents: List<Consent>) {
        // If getCandidateSDRN returns null, nothing is tracked. Otherwise each consent becomes one
        // Attribute.Consent with its name and agreed flag, in input order.
        sdrnFactory.getCandidateSDRN()?.let { candidateSdrn ->
            trackAttributes(
                candidateSdrn,
                consents.map { Attribute.Consent(it.name, it.isAgreed) }
            )
        }
    }
}
