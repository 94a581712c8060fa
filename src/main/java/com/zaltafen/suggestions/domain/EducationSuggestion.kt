/*
 * Holds a suggested education entry. Only id and educationLevel must be passed; educationLevel may
 * still be null, and every other field defaults to null when omitted.
 */
package com.zaltafen.suggestions.domain

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

class EducationSuggestion(
    override val id: String,
    val educationLevel: DictionaryItem?,
    val courseName: String? = null,
    val course: DictionaryItem? = null,
    val degree: DictionaryItem? = null,
    val startingDate: LocalDate? = null,
    val endingDate: LocalDate? = null,
    val stillEnrolled: Boolean? = null,
    val institutionName: String? = null
) : Suggestion(id)
