/*
 * Describes one CV education entry whose fields are all mutable and nullable, with dictionary
 * items for level, course and degree.
 */
package com.zaltafen.cvlegacy.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.util.Date

/**
 * isSignup is private but still counts in equals, hashCode and copy.
 */
data class CVEducationModel (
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
        private var isSignup: Boolean = false

) {
    /**
     * Null when no education level is set.
     */
    val educationLevelName: String?
        get() = educationLevel?.value

    companion object {
        /**
         * Has id -1 with every other field at its default, and is visible only inside this class.
         */
        private val noEducation:CVEducationModel = CVEducationModel(id =-1)
    }
}
