/*
 * Turns domain form and dictionary data into screen models, and turns the user's picks back into a
 * save request, running each step inside viewMapper.
 */
package com.zaltafen.language.ui

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.language.domain.model.EditLanguageFormModel
import com.zaltafen.language.domain.model.EditLanguageItem
import com.zaltafen.language.domain.model.SaveLanguageModel
import com.zaltafen.language.ui.model.EditLanguageUiModel
import com.zaltafen.language.ui.model.LanguageLevelUiModel

class EditLanguageUiModelMapper {

	/**
	 * In edit mode the language field is disabled, so only level and comment stay editable. Either
	 * field comes out null when its item has no selection.
	 */
	suspend fun mapEditLanguageForm(model: EditLanguageFormModel, isEdit: Boolean): EditLanguageUiModel {
		return viewMapper {
			EditLanguageUiModel(
				language = model.language.mapItem(isEdit.not()),
				level = model.level.mapItem(),
				comment = model.comment,
			)
		}
	}

	/**
	 * Returns null when nothing is selected. Since enabled defaults to true, only the language
	 * field can be disabled.
	 */
	private fun EditLanguageItem.mapItem(enabled: Boolean = true): LanguageLevelUiModel? {
		return selected?.run {
			LanguageLevelUiModel(
				id = id,
				value = value,
				enabled = enabled,
			)
		}
	}

	suspend fun mapValues(dictionary: Dictionary): List<LanguageLevelUiModel> {
		return viewMapper {
			with(dictionary) {
				dictionaryItems.map { item ->
					LanguageLevelUiModel(
						id = item.id,
						value = item.value,
					)
				}
			}
		}
	}

	/**
	 * The ids pass through as given, null included, so nothing here checks that a language or
	 * level was chosen.
	 */
	suspend fun mapSaveLanguageModels(language: Int?, level: Int?, comment: String): SaveLanguageModel {
		return viewMapper {
			SaveLanguageModel(
				languageId = language,
				levelId = level,
				comment = comment,
			)
		}
	}

}
