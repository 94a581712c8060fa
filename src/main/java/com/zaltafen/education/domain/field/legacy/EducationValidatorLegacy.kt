/*
 * Answers two per-country questions from a title id: whether the course name should be hidden, and
 * whether only an obtained date applies.
 */
package com.zaltafen.education.domain.field.legacy

import com.zaltafen.base.country.Country
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.squareup.otto.Bus

@Deprecated("")
class EducationValidatorLegacy(
    private val bus: Bus
) {
    /**
     * Returns true only for Spain with id 20 or 50, or Italy with id 220. Any other country, a
     * null country or a null id gives false.
     */
    fun needsHideCourseName(country: Country?, titleId: Int?): Boolean =
        when (country) {
            is Spain -> {
                (titleId != null && titleId == 20) || (titleId != null && titleId == 50)
            }
            is Italy -> titleId != null && titleId == 220
            else -> false
        }

    /**
     * Returns true only for Spain with id 160 or Italy with id 280, and false otherwise.
     */
    fun needsOnlyObtainedDate(country: Country?, titleId: Int?): Boolean =
        when (country) {
            is Spain -> titleId != null && titleId == 160
            is Italy -> titleId != null && titleId == 280
            else -> false
        }

    companion object {
        private val KNOWN_ERRORS: List<String> = mutableListOf()
    }
}
