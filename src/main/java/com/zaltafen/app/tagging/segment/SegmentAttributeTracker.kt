/*
 * Turns the app's user attributes into Segment traits and sends them with a single identify call.
 * An attribute is dropped unless Braze vendor consent is granted or the attribute ignores consent.
 * Known kinds use the typed Traits setters, and City is collected into an address. Any other kind
 * is stored under its attributeName after mapSpecialTypes converts dates and lists.
 */
package com.zaltafen.app.tagging.segment

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.zaltafen.app.cookies.BrazeCookieVendor
import com.zaltafen.app.cookies.isVendorAllowed
import com.zaltafen.app.sdrn.UserSDRN
import com.zaltafen.app.tagging.sealed.AbstractAttributeTracker
import com.zaltafen.app.tagging.sealed.Attribute
import com.zaltafen.app.tagging.sealed.GenderAttributeValue
import com.segment.analytics.Traits
import com.segment.analytics.internal.Utils
import java.util.Date

class SegmentAttributeTracker(
    private val segment: SegmentWrapper,
    private val consentsManager: ConsentsManager
) : AbstractAttributeTracker {

    override fun trackAttributes(userId: UserSDRN, attributes: List<Attribute>) {
        // Consent is read once per call, so one batch is filtered against a single consent state.
        val brazeConsentGranted = consentsManager.isVendorAllowed(BrazeCookieVendor)
        // Sized to the attribute count, before any are filtered out.
        val segmentAttributes = Traits(attributes.count())
        val address = Traits.Address()
        attributes
            .filter { brazeConsentGranted || it.ignoresConsent }
            .forEach { attribute ->
                when (attribute) {
                    is Attribute.City -> {
                        // A null city leaves the address unchanged.
                        attribute.city?.let(address::putCity)
                    }
                    is Attribute.FirstName -> segmentAttributes.putFirstName(attribute.firstName)
                    is Attribute.LastName-> segmentAttributes.putLastName(attribute.lastName)
                    is Attribute.Email -> segmentAttributes.putEmail(attribute.email)
                    is Attribute.Avatar -> segmentAttributes.putAvatar(attribute.url)
                    is Attribute.Birthday -> attribute.date?.let(segmentAttributes::putBirthday)
                    is Attribute.Gender ->
                        segmentAttributes.putGender(
                            when (attribute.gender) {
                                GenderAttributeValue.MALE -> "MALE"
                                GenderAttributeValue.FEMALE -> "FEMALE"
                                // UNKNOWN passes null to putGender instead of a string.
                                GenderAttributeValue.UNKNOWN -> null
                            }
                        )
                    else -> segmentAttributes.put(attribute.attributeName, mapSpecialTypes(attribute.value))
                }
            }
        // The address is attached even when no City attribute got through, so it can be empty.
        segmentAttributes.putAddress(address)
        segment.identify(userId, segmentAttributes)
    }

    /**
     * Dates become ISO 8601 strings through Segment's Utils, and lists are joined with ";", e.g.
     * ["a", "b"] gives "a;b". Anything else passes through unchanged.
     */
    private fun mapSpecialTypes(value: Any?): Any? {
        return when (value) {
            is Date -> toSegmentDateFormat(value)
            is List<*> -> value.joinToString(";")
            else -> value
        }
    }

    private fun toSegmentDateFormat(date: Date) =
        Utils.toISO8601String(date)
}
