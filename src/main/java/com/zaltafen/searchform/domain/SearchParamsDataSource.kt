/*
 * Domain contract for loading provinces as dictionary items; the data module binds it to an
 * API-backed implementation.
 */
package com.zaltafen.searchform.domain

import com.zaltafen.dictionary.domain.DictionaryItem

interface SearchParamsDataSource {
    suspend fun obtainProvinces(): List<DictionaryItem>
}
