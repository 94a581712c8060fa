/*
 * Holds one education entry in the sign-up flow; every field is nullable, and the mappers set
 * either educationId or suggestionId to mark its source.
 */
package com.zaltafen.signup.domain.education.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

data class SignUpEducation(
    val educationId: Long?,
    val suggestionId: String?,
    val educationLevel: DictionaryItem?,
    val course: DictionaryItem?,
    val courseName: String?,
    val degree: DictionaryItem?,
    val institutionName: String?,
    val startingDate: LocalDate?,
    val endingDate: LocalDate?,
    val stillEnrolled: Boolean?
)
