/*
 * Pairs a course with an optional degree, labelled by the degree when present.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.dictionary.domain.DictionaryItem

data class EducationItem(
    val course: DictionaryItem,
    val degree: DictionaryItem? = null
) {

    val label: String
        get() = degree?.value ?: course.value

}
