/*
 * Holds the state of an education entry form, with every field optional so that a blank, edited or
 * suggestion-prefilled entry fits the same type. hasChanged tells whether the user-visible content
 * differs from another instance.
 */
package com.zaltafen.app.cvedit.education.view

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.usecase.AvailableCourse

data class EducationUiModel(
    val id: Long? = null,
    val suggestionId: String? = null,
    val educationLevel: DictionaryItem? = null,
    var availableCourse: AvailableCourse? = null,
    val courseItem: DictionaryItem? = null,
    val degreeItem: DictionaryItem? = null,
    val courseName: String? = null,
    val startingMonth: Int? = null,
    val startingYear: Int? = null,
    val startingDateLabel: String? = null,
    val finishingMonth: Int? = null,
    val finishingYear: Int? = null,
    val finishingDateLabel: String? = null,
    val stillEnrolled: Boolean? = null,
    val institution: String? = null,
    val hidden: Boolean? = null,
) {

    // Ignores id, suggestionId and availableCourse
    fun hasChanged(other: EducationUiModel): Boolean {
        // Unlike data-class equals, two models differing only in id, for example 5 against null,
        // give false here. A null on one side against a value on the other counts as a change, and
        // the first differing field ends the check.
        return when {
            this === other -> false
            this.educationLevel != other.educationLevel -> true
            this.courseItem != other.courseItem -> true
            this.degreeItem != other.degreeItem -> true
            this.courseName != other.courseName -> true
            this.startingMonth != other.startingMonth -> true
            this.startingYear != other.startingYear -> true
            this.startingDateLabel != other.startingDateLabel -> true
            this.finishingMonth != other.finishingMonth -> true
            this.finishingYear != other.finishingYear -> true
            this.finishingDateLabel != other.finishingDateLabel -> true
            this.stillEnrolled != other.stillEnrolled -> true
            this.institution != other.institution -> true
            this.hidden != other.hidden -> true
            else -> false
        }
    }
}
