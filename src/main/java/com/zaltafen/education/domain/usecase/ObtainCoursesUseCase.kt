/*
 * Builds the searchable course list for an education level by joining its study details with the
 * study degrees that point at them, then filters it by an optional search term. A study detail
 * gives one item per degree whose parent it is, or a single item of its own if no degree points at
 * it. Search breaks the term and each label into accent-free lowercase words and drops stopwords
 * from the term. It keeps an item only when every remaining term word is contained in some word of
 * its label.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.education.domain.R

import java.text.Normalizer
import java.util.Locale

class ObtainCoursesUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
    private val stringProvider: StringProvider
) {

    suspend fun obtainCourses(term: String?, educationLevelId: Int): List<EducationItem> = useCase {
        buildDictionaryTermsWithDegrees(educationLevelId).let {
            // A null or blank term returns the whole sorted list.
            if (term.isNullOrBlank()) {
                it
            } else {
                it.filterByTerm(term)
            }
        }
    }

    private suspend fun buildDictionaryTermsWithDegrees(educationLevelId: Int): List<EducationItem> {
        val educationLevels = dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY_DETAIL).itemsWithoutSelectItem()
            .filter { studyDetail -> studyDetail.parent == educationLevelId }

        val degrees = dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY_DEGREE).itemsWithoutSelectItem()

        // Study details that no degree points to are listed on their own
        val educationLevelsWithDeathParent = educationLevels
            .filter { level -> degrees.firstOrNull { level.id == it.parent } == null }

        // A detail with two degrees yields two items, and a degree whose parent is not among these
        // details is dropped.
        val educationLevelsWithCourse = degrees.mapNotNull { course ->
            educationLevels.firstOrNull { it.id == course.parent }
                ?.let { level -> EducationItem(level, course) }
        }

        // Sorting happens after merging, so standalone and paired items interleave by label.
        return (educationLevelsWithDeathParent.map { EducationItem(it) } + educationLevelsWithCourse)
            .sortedBy { it.label }
    }

    private fun List<EducationItem>.filterByTerm(term: String): List<EducationItem> {
        val stopwords = stringProvider.getStringArray(R.array.cv_edit_education_search_course_stopwords)
        // Stopwords are compared after normalizing, so they only match in lowercase, accent-free
        // form. If every word is a stopword, the list is empty and all() keeps every item.
        val terms = term.normalizedTerms().filterNot { stopwords.contains(it) }
        return filter { item ->
            terms.all {
                item.label.normalizedTerms().any { label -> label.contains(it, ignoreCase = true) }
            }
        }
    }

    private fun String.normalizedTerms(): List<String> {
        val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
        // "Ingeniería Civil" becomes ["ingenieria", "civil"]. Two spaces in a row give an empty
        // word, which is contained in any label word.
        return accentRegex.replace(temp, "").lowercase(Locale.getDefault()).split(" ")
    }

    companion object {
        private val accentRegex = Regex("\\p{InCombiningDiacriticalMarks}+")
    }

}
