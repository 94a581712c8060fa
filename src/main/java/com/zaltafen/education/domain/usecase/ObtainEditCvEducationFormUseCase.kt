/*
 * Builds the data for the education edit form: the study dictionary, filtered and ordered, plus
 * the entry being edited. obtainEducationForm runs both loads one after the other inside useCase.
 * With a null id a blank model is returned; otherwise the CV is fetched first, because its code is
 * needed to request the entry.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.education.domain.datasource.EducationDataSource
import com.zaltafen.education.domain.model.EducationModel

class ObtainEditCvEducationFormUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
    private val educationDataSource: EducationDataSource,
    private val obtainCVDataSource: ObtainCVDataSource
) {

    companion object {
        /**
         * Dictionary item ids left out of the study list; any item whose id matches one of these
         * is never offered.
         */
        private val excludedItems = listOf(210, 10)
    }

    suspend fun obtainEducationForm(educationId: Long?) = useCase {
        EditCvEducationForm(
            studiesDictionary = loadStudies(),
            education = loadEducation(educationId)
        )
    }

    private suspend fun loadStudies(): List<DictionaryItem> {
        val interactiveDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.STUDY)
        // Excluded ids are removed before sorting, so the result keeps the remaining items in
        // ascending order field.
        return interactiveDictionary.itemsWithoutSelectItem()
            .filter { it.id !in excludedItems }
            .sortedBy { it.order }
    }

    /**
     * A null id means a new entry, so a default EducationModel is returned and no data source is
     * called.
     */
    private suspend fun loadEducation(educationId: Long?): EducationModel = if (educationId == null) {
        EducationModel()
    } else {
        educationDataSource.obtainEducation(
            cvCode = obtainCVDataSource.obtainCV().cvcode,
            educationId = educationId.toString()
        )
    }
}
