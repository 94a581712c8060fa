/*
 * Carries one education entry as a mutable record whose fields all default to null, with one
 * shared instance standing for no education.
 */
package com.zaltafen.education.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.util.Date

data class EducationModel(
    var id: Long? = null,
    var educationLevel: DictionaryItem? = null,
    var course: DictionaryItem? = null,
    var courseName: String? = null,
    var courseDegree: DictionaryItem? = null,
    var startingDate: Date? = null,
    var finishingDate: Date? = null,
    var stillEnrolled: Boolean? = null,
    var institutionName: String? = null,
    var hideEducation: Boolean? = null,
    var acronym: String? = null,
    private var isSignup: Boolean = false,
) {
    companion object {
        /**
         * A single shared instance marked by id -1, with all its other fields left null.
         */
        val noEducation = EducationModel(id = -1)
    }

    /**
     * Returns null when no education level is set.
     */
    fun getEducationLevelCode() = educationLevel?.key
}
