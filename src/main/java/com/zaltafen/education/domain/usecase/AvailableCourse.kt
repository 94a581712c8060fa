/*
 * Closed set of course kinds; each variant only forwards its EducationDateFormat to the shared
 * base property, so every kind carries one.
 */
package com.zaltafen.education.domain.usecase

sealed class AvailableCourse(val educationDateFormat: EducationDateFormat) {
    class NoCourse(educationDateFormat: EducationDateFormat) : AvailableCourse(educationDateFormat)
    class TextCourse(educationDateFormat: EducationDateFormat) : AvailableCourse(educationDateFormat)
    class DictionaryCourse(educationDateFormat: EducationDateFormat) : AvailableCourse(educationDateFormat)
}
