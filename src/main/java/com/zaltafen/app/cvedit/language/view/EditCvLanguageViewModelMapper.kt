/*
 * Turns the domain language form into view state for the CV language editor. It also turns
 * dictionary entries into selectable options and packs the chosen ids back into a save model. Each
 * of the three is a suspend call that runs its work inside viewMapper.
 */
package com.zaltafen.app.cvedit.language.view

import com.zaltafen.app.cvedit.language.domain.EditLanguageFormModel
import com.zaltafen.app.cvedit.language.domain.EditLanguageItem
import com.zaltafen.app.cvedit.language.domain.SaveLanguageModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.feature.dictionary.domain.Dictionary

class EditCvLanguageViewModelMapper {

    suspend fun mapEditLanguageForm(
        model: EditLanguageFormModel,
        isEdit: Boolean
    ) = viewMapper {
        EditCvLanguageViewModel(
            // The language itself can only be chosen when adding a new entry
            language = mapItem(model.language, !isEdit),
            speakingLevel = mapItem(model.speakingLevel),
            writingLevel = mapItem(model.writingLevel),
            readingLevel = mapItem(model.readingLevel),
            comment = model.comment.orEmpty()
        )
    }

    /**
     * Only the language field passes a non-default flag, so the three level fields always stay
     * editable. An item with no selection maps to null rather than to an empty option.
     */
    private fun mapItem(item: EditLanguageItem, editable: Boolean = true): LanguageLevelViewModel? =
        item.selected?.let { LanguageLevelViewModel(it.id, it.value, editable) }

    suspend fun mapValues(dictionary: Dictionary) = viewMapper {
        dictionary.dictionaryItems.map { item -> LanguageLevelViewModel(item.id, item.value) }
    }

    suspend fun mapSaveLanguageModels(
        languageId: Int?,
        readingLevelId: Int?,
        writingLevelId: Int?,
        speakingLevelId: Int?,
        comment: String?
    ) = viewMapper {
        // Ids pass through unchanged, nulls included; only a null comment becomes an empty string.
        SaveLanguageModel(
            languageId = languageId,
            readingId = readingLevelId,
            writingId = writingLevelId,
            speakingId = speakingLevelId,
            comment = comment.orEmpty()
        )
    }
}
