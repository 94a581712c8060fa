/*
 * Turns a suggestion's prefill parameters into education form data by resolving its ids against
 * dictionaries. toFormData looks up the level in the STUDY dictionary and hands the specialty to
 * mapSpeciality. mapSpeciality asks the course use case whether that level offers dictionary
 * courses, free-text courses or none.
 */
package com.zaltafen.education.ui

import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EducationSpecialtyValue
import com.zaltafen.education.domain.usecase.AvailableCourse
import com.zaltafen.education.domain.usecase.ObtainAvailableCourseForEducationLevelUseCase

class EducationUiMapper(
    private val obtainAvailableCourseForEducationLevelUseCase: ObtainAvailableCourseForEducationLevelUseCase,
    private val dictionaryDataSource: DictionaryDataSource,
) {
    suspend fun toFormData(suggestion: EducationParams.AddWithSuggestion): EditEducationFormData {
        val level = suggestion.educationLevelId?.let { id ->
            dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY).findById(id)
        }
        return EditEducationFormData(
            level = level,
            specialty = mapSpeciality(suggestion),
            studyingCurrently = suggestion.stillEnrolled ?: false,
            startingDate = suggestion.startingDate,
            endingDate = suggestion.finishingDate,
            trainingCenter = suggestion.institutionName.orEmpty(),
        )
    }

    private suspend fun mapSpeciality(suggestion: EducationParams.AddWithSuggestion) : EducationSpecialtyValue? {
        // Without a level id no course type can be chosen, so the specialty stays null.
        val educationLevelId = suggestion.educationLevelId ?: return null
        // The use case gets an item built from the level id alone, not the looked-up dictionary
        // entry.
        return when(val course = obtainAvailableCourseForEducationLevelUseCase.obtainAvailableCourseForEducationLevel(
            DictionaryItem(educationLevelId, null, ""),
        )) {
            is AvailableCourse.DictionaryCourse -> {
                // A null course id, or one absent from STUDY_DETAIL, makes the whole specialty
                // null through the early return. An unknown degree id only leaves the degree null.
                suggestion.courseId?.let { courseDetailsId ->
                    val courseDetail = dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY_DETAIL).findById(
                        courseDetailsId
                    ) ?: return null
                    val degree = suggestion.courseDegree?.let { degreeId ->
                        dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY_DEGREE).findById(degreeId)
                    }
                    EducationSpecialtyValue.Dictionary(
                        course = courseDetail,
                        degree = degree,
                    )
                }
            }

            is AvailableCourse.NoCourse -> null
            is AvailableCourse.TextCourse -> {
                EducationSpecialtyValue.Text(
                    value = suggestion.courseName.orEmpty(),
                )
            }
        }
    }
}
