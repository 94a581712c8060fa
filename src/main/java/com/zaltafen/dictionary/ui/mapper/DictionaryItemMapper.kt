/*
 * Copies the five fields of a domain DictionaryItem one-to-one into a parcelable
 * DictionaryItemResponse, so the chosen item can travel in an Intent result.
 */
package com.zaltafen.dictionary.ui.mapper

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.ui.model.DictionaryItemResponse

class DictionaryItemMapper {
    fun toResponse(dictionaryItem: DictionaryItem): DictionaryItemResponse {
        return DictionaryItemResponse(
            id = dictionaryItem.id,
            key = dictionaryItem.key,
            value = dictionaryItem.value,
            order = dictionaryItem.order,
            parent = dictionaryItem.parent
        )
    }
}
