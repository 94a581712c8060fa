/*
 * Lists the education form fields that validation errors can point to.
 */
package com.zaltafen.education.domain.field

enum class EducationField {
    EducationLevel,
    Course,
    StartingDate,
    EndingDate,
    InstitutionName
}
