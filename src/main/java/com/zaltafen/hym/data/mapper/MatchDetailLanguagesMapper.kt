/*
 * Converts API language-match records into domain objects, one per record and in the same order.
 * Each record's required item is always mapped, while its current item is mapped only when it is
 * present.
 */
package com.zaltafen.hym.data.mapper

import com.zaltafen.dictionary.data.api.toDomain
import com.zaltafen.hym.data.model.MatchDetailLanguageApiModel
import com.zaltafen.hym.data.model.MatchDetailLanguageItemApiModel
import com.zaltafen.hym.domain.model.MatchDetailLanguage
import com.zaltafen.hym.domain.model.MatchDetailLanguageItem

class MatchDetailLanguagesMapper {
    fun toDomain(languages: List<MatchDetailLanguageApiModel>): List<MatchDetailLanguage> {
        return languages.map { mapMatchDetailLanguage(it) }
    }

    private fun mapMatchDetailLanguage(matchDetailLanguageApiModel: MatchDetailLanguageApiModel): MatchDetailLanguage {
        // The required item must be present, but a null current item stays null instead of
        // failing, so a record with no current language still maps.
        return MatchDetailLanguage(matchDetailLanguageApiModel.match,
            mapMatchDetailLanguageItem(matchDetailLanguageApiModel.required),
            matchDetailLanguageApiModel.current?.let { mapMatchDetailLanguageItem(it) }
        )
    }

    private fun mapMatchDetailLanguageItem(matchDetailLanguageItemApiModel: MatchDetailLanguageItemApiModel): MatchDetailLanguageItem {
        return MatchDetailLanguageItem(
            matchDetailLanguageItemApiModel.language.toDomain(),
            matchDetailLanguageItemApiModel.level.toDomain()
        )
    }
}
