/*
 * Converts CV language data between the REST models and the domain models. One method turns a
 * fetched entry into EditLanguage. The other two build the request body, either for creating an
 * entry or for editing one.
 */
package com.zaltafen.language.data

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.language.data.model.EditLanguageApiModel
import com.zaltafen.language.data.model.SaveLanguageApiModel
import com.zaltafen.language.domain.model.EditLanguage
import com.zaltafen.language.domain.model.SaveLanguageModel

class EditLanguageApiMapper {

    /**
     * The middle DictionaryItem argument is always null. A null comment becomes "", so callers
     * never receive a null comment.
     */
    fun mapCvLanguage(apiModel: EditLanguageApiModel): EditLanguage {
        return EditLanguage(
            language = DictionaryItem(apiModel.language.id, null, apiModel.language.value),
            level = DictionaryItem(apiModel.level.id, null, apiModel.level.value),
            comment = apiModel.comment ?: ""
        )
    }

    fun mapSaveCvLanguage(saveLanguageModel: SaveLanguageModel): SaveLanguageApiModel {
        return SaveLanguageApiModel(
            saveLanguageModel.languageId,
            saveLanguageModel.levelId,
            saveLanguageModel.comment
        )
    }

    /**
     * Sends a null languageId, because the edited entry is identified by the path parameter of
     * editLanguage. Only the level and comment travel in the body.
     */
    fun mapEditCvLanguage(saveLanguageModel: SaveLanguageModel): SaveLanguageApiModel {
        return SaveLanguageApiModel(null, saveLanguageModel.levelId, saveLanguageModel.comment)
    }
}
