/*
 * Converts identify data into Segment traits. The email and each non-null attribute are written in
 * list order. Known keys go to dedicated trait setters, and city and state are gathered into one
 * address that is added only when non-empty. Other keys are stored as given, except that dates
 * become ISO 8601 strings and lists become semicolon-joined strings.
 */
package com.fenlelia.android.analytics.identify

import com.segment.analytics.Traits
import com.segment.analytics.internal.Utils
import java.util.Date

internal fun IdentifyData.toTraits(): Traits {
    val traits = Traits(attributes.size)

    val initialAddress = Traits.Address()
    userEmail?.let { traits.putEmail(it) }

    attributes
        .filter { it.value != null }
        .forEach { attr ->
            when (attr.key) {
                // Each known key casts its value to a fixed type, String, Date or
                // GenderAttributeValue; a value of another type throws ClassCastException.
                Attribute.FIRST_NAME -> traits.putFirstName(attr.value as String)
                Attribute.LAST_NAME -> traits.putLastName(attr.value as String)
                Attribute.AVATAR -> traits.putAvatar(attr.value as String)
                Attribute.BIRTHDAY -> traits.putBirthday(attr.value as Date)
                Attribute.CITY -> initialAddress.putCity(attr.value as String)
                Attribute.STATE -> initialAddress.putState(attr.value as String)
                Attribute.GENDER -> traits.putGender((attr.value as GenderAttributeValue).toSegmentFormat())
                else -> traits.put(attr.key, attr.value.mapSpecialTypes())
            }
        }

    if (!initialAddress.isEmpty()) {
        traits.putAddress(initialAddress)
    }

    return traits
}

private fun GenderAttributeValue.toSegmentFormat(): String? {
    return when (this) {
        GenderAttributeValue.MALE -> "MALE"
        GenderAttributeValue.FEMALE -> "FEMALE"
        GenderAttributeValue.UNKNOWN -> null
    }
}

private fun Any?.mapSpecialTypes(): Any? = when (this) {
    is Date -> toSegmentDateFormat()
    is List<*> -> joinToString(";")
    else -> this
}

private fun Date.toSegmentDateFormat(): String {
    return Utils.toISO8601String(this)
}
