/*
 * Describes one education entry of a CV. Level, course and degree are dictionary items, and
 * courseName holds the course as free text.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

/**
 * Unlike the nullable text and date fields, stillEnrolled and isHidden are non-null and must
 * always be given.
 */
data class Education(
    val id: Long,
    val acronym: String?,
    val educationLevel: DictionaryItem?,
    val course: DictionaryItem?,
    val courseName: String?,
    val degree: DictionaryItem?,
    val startingDate: LocalDate?,
    val finishingDate: LocalDate?,
    val stillEnrolled: Boolean,
    val institutionName: String?,
    val isHidden: Boolean,
)
