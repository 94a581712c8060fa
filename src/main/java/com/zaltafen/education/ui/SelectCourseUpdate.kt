/*
 * Reducer that sets a Content state's specialty to a dictionary value pairing the given course
 * with the given degree.
 */
package com.zaltafen.education.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.model.EducationSpecialtyValue

class SelectCourseUpdate(
    private val course: DictionaryItem,
    private val degree: DictionaryItem
) : Function1<Any, Any> {

    /**
     * Other form fields and all error sets are kept, and any state that is not Content is returned
     * unchanged.
     */
    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(
                formData = state.formData.copy(
                    specialty = EducationSpecialtyValue.Dictionary(
                        dictionarySpecialty = course,
                        dictionaryDegree = degree
                    )
                )
            )
            else -> state
        }
}
