/*
 * Turns a TrackingCandidate into tracking attributes and passes them through the inherited method
 * to every tracker.
 */
package com.zaltafen.tracking.candidate

import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.Attribute
import com.zaltafen.tracking.AttributeTracker

open class CandidateAttributeTracker(
    trackers: List<AbstractAttributeTracker>,
    private val sdrnFactory: SDRNFactory
) : AttributeTracker(trackers) {

    fun trackCandidate(candidate: TrackingCandidate) {
        // When the factory returns no candidate identifier, nothing is tracked and no error is
        // raised.
        sdrnFactory.getCandidateSDRN()?.let { candidateSDRN ->
            val attributes = listOf(
                candidate.name?.let { Attribute.FirstName(it) },
                candidate.surname?.let { Attribute.LastName(it) },
                candidate.email?.let { Attribute.Email(it) },
                candidate.city?.let { Attribute.City(it) },
                candidate.province?.let { Attribute.Province(it.value) },
                candidate.province?.let { Attribute.ProvinceId(it.id) },
                candidate.province?.let { Attribute.ProvinceKey(it.key) },
                Attribute.HasPhoto(candidate.hasPhoto),
                Attribute.EmailValidated(candidate.isEmailValidated)
            ).filterNotNull()
            // Null name, surname, email, city or province are dropped by filterNotNull, while
            // HasPhoto and EmailValidated are always sent. A province adds three attributes, from
            // its value, its id and its key.
            trackAttributes(candidateSDRN, attributes)
        }
    }
}
