/*
 * Returns at most one zip code error: missing when the code is null or blank, invalid when a known
 * country's regex does not match, and otherwise a range error when the trimmed length falls
 * outside three to ten characters.
 */
package com.zaltafen.signup.domain.personaldata.validator

import com.zaltafen.base.country.Country
import com.zaltafen.base.form.FieldType
import com.zaltafen.base.form.event.FieldErrorEvent
import com.zaltafen.base.form.event.InvalidFieldEvent
import com.zaltafen.base.form.event.InvalidRangeLengthFieldEvent
import com.zaltafen.base.form.event.MissingMandatoryFieldEvent

class ZipCodeValidator {

    fun isValidZipCode(
        zipCode: String?,
        countryId: Int?
    ): List<FieldErrorEvent> {
        return buildList {
            when {
                zipCode.isNullOrBlank() -> {
                    add(MissingMandatoryFieldEvent(FieldType.ZIPCODE))
                }
                countryId.asKnownCountry() != null -> {
                    val zipCodeRegex = countryId.asKnownCountry()!!.zipCodeRegex
                    // The regex must match the whole zip code, which is not trimmed, so
                    // surrounding spaces count against it.
                    if (!zipCodeRegex.matches(zipCode)) {
                        add(InvalidFieldEvent(FieldType.ZIPCODE))
                    }
                }
                else -> {
                    val minZipCodeLength = 3
                    val maxZipCodeLength = 10
                    val length = zipCode.trim().length
                    // The range 3 until 11 includes ten: " 1234567890 " trims to 10 characters and
                    // passes, while 11 characters fail.
                    if (length !in minZipCodeLength until maxZipCodeLength + 1) {
                        add(InvalidRangeLengthFieldEvent(FieldType.ZIPCODE, minZipCodeLength, maxZipCodeLength))
                    }
                }
            }
        }
    }

    /**
     * A null receiver never matches an id, so a null country falls through to the length check.
     */
    private fun Int?.asKnownCountry(): Country? = Country.values().firstOrNull {
        this != null && it.id == this
    }

    companion object
}
