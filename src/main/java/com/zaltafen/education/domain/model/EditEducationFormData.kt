/*
 * Holds the editable values of one education entry; every field defaults to null, false or an
 * empty string, so a default instance is a blank form.
 */
package com.zaltafen.education.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

data class EditEducationFormData(
    val level: DictionaryItem? = null,
    val specialty: EducationSpecialtyValue? = null,
    val studyingCurrently: Boolean = false,
    val startingDate: LocalDate? = null,
    val endingDate: LocalDate? = null,
    val trainingCenter: String = "",
    val hide: Boolean = false
)
