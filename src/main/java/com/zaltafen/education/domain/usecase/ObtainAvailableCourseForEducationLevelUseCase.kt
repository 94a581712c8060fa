/*
 * Decides how the course of an education level is entered: not at all, as free text, or by picking
 * from the study-detail dictionary, each paired with a date format. The country is read once at
 * construction and is passed with the level id to the legacy validator for both checks. The hide
 * check comes before the dictionary lookup, so levels needing no course never load the dictionary.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.education.domain.field.legacy.EducationValidatorLegacy

class ObtainAvailableCourseForEducationLevelUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
    private val educationValidatorLegacy: EducationValidatorLegacy,
    countryDataSource: CountryDataSource
) {

    /**
     * Read only once when the use case is built, so a later change of selected country is not seen
     * by this instance.
     */
    private val country = countryDataSource.obtainCountrySelected()

    suspend fun obtainAvailableCourseForEducationLevel(educationLevel: DictionaryItem) = useCase {
        // Worked out before branching so every result carries it.
        val dateFormat = getEducationDateFormat(educationLevel)
        when {
            educationLevelNeedsNoCourse(educationLevel) -> AvailableCourse.NoCourse(dateFormat)
            // For example, a level with id 5 and no study detail whose parent is 5 gets a
            // free-text course.
            getCourses(educationLevel).isEmpty() -> AvailableCourse.TextCourse(dateFormat)
            else -> AvailableCourse.DictionaryCourse(dateFormat)
        }
    }

    private suspend fun getCourses(educationLevel: DictionaryItem): List<DictionaryItem> {
        // A level's courses are the study details whose parent equals the level's id.
        return dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY_DETAIL).itemsWithoutSelectItem()
            .filter { it.parent == educationLevel.id }
    }

    private fun educationLevelNeedsNoCourse(educationLevel: DictionaryItem): Boolean {
        return educationValidatorLegacy.needsHideCourseName(country, educationLevel.id)
    }

    private fun getEducationDateFormat(educationLevel: DictionaryItem): EducationDateFormat =
        if (educationValidatorLegacy.needsOnlyObtainedDate(country, educationLevel.id)) {
            EducationDateFormat.ObtainedDate
        } else {
            EducationDateFormat.DateRange
        }
}
