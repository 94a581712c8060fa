/*
 * Closed set of exactly two date-format markers, each a singleton object.
 */
package com.zaltafen.education.domain.usecase

sealed class EducationDateFormat {
    object ObtainedDate : EducationDateFormat()
    object DateRange : EducationDateFormat()
}
