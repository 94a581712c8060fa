/*
 * Models a specialty as either free text or a course picked from a dictionary, each giving one
 * display string through value.
 */
package com.zaltafen.education.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

sealed interface EducationSpecialtyValue {

    val value: String

    data class Text(
        override val value: String
    ) : EducationSpecialtyValue

    data class Dictionary(
        val course: DictionaryItem,
        val degree: DictionaryItem?,
    ) : EducationSpecialtyValue {

        /**
         * The degree's value wins over the course's; when degree is null, the course value is used
         * instead.
         */
        override val value = degree?.value ?: course.value
    }
}
