/*
 * Mutable holder for one education entry of a CV. Every field is optional except isSignup, which
 * defaults to false.
 */
package com.zaltafen.app.cv.domain.model

import com.zaltafen.feature.dictionary.domain.DictionaryItem

import java.util.Date

data class CVEducationModel(
    var id: Long? = null,
    var educationLevel: DictionaryItem? = null,
    var course: DictionaryItem? = null,
    var courseName: String? = null,
    var startingDate: Date? = null,
    var finishingDate: Date? = null,
    var stillEnrolled: Boolean? = null,
    var institutionName: String? = null,
    var hideEducation: Boolean? = null,
    var acronym: String? = null,
    var isSignup: Boolean = false
) {
    /**
     * Both derived values are null while educationLevel is unset. They read it on each access, so
     * they follow later changes to it.
     */
    val educationLevelName: String?
        get() = educationLevel?.value

    val educationLevelCode: String?
        get() = educationLevel?.key
}
