/*
 * Converts a CV language entry between its API and domain shapes. mapCvLanguage turns each
 * id/value pair for language and the speaking, writing and reading levels into a DictionaryItem.
 * It passes null as the middle argument and replaces a null value with an empty string. The save
 * and edit mappers build the same API model from a SaveLanguageModel.
 */
package com.zaltafen.app.cvedit.language.data

import com.zaltafen.app.cv.datasource.api.model.CVLanguageApiModel
import com.zaltafen.app.cvedit.language.data.model.SaveLanguageApiModel
import com.zaltafen.app.cvedit.language.domain.CvLanguage
import com.zaltafen.app.cvedit.language.domain.SaveLanguageModel
import com.zaltafen.feature.dictionary.domain.DictionaryItem

class SaveLanguageApiMapper {

    // Constructor order: language, speaking, writing, reading, comment
    fun mapCvLanguage(apiModel: CVLanguageApiModel): CvLanguage =
        CvLanguage(
            DictionaryItem(apiModel.languageDictId, null, apiModel.languageDictValue.orEmpty()),
            DictionaryItem(apiModel.speakingLevelDictId, null, apiModel.speakingLevelValue.orEmpty()),
            DictionaryItem(apiModel.writingLevelDictId, null, apiModel.writingLevelValue.orEmpty()),
            DictionaryItem(apiModel.readingLevelDictId, null, apiModel.readingLevelValue.orEmpty()),
            apiModel.comment,
        )

    // Constructor order: language, speaking, reading, writing, comment
    fun mapSaveCvLanguage(saveLanguageModel: SaveLanguageModel): SaveLanguageApiModel =
        SaveLanguageApiModel(
            saveLanguageModel.languageId,
            saveLanguageModel.speakingId,
            saveLanguageModel.readingId,
            saveLanguageModel.writingId,
            saveLanguageModel.comment,
        )

    /**
     * Matches mapSaveCvLanguage except that it puts null in the language slot. An edit therefore
     * carries only the three level ids and the comment, and CvLanguageDataSource.updateLanguage
     * passes the language id separately.
     */
    fun mapEditCvLanguage(saveLanguageModel: SaveLanguageModel): SaveLanguageApiModel =
        SaveLanguageApiModel(
            null,
            saveLanguageModel.speakingId,
            saveLanguageModel.readingId,
            saveLanguageModel.writingId,
            saveLanguageModel.comment,
        )
}
