/*
 * Helpers that treat the dictionary item with id 0 as the all-provinces entry and filter it out.
 */
package com.zaltafen.autocomplete.ui.province

import com.zaltafen.dictionary.domain.DictionaryItem

internal fun DictionaryItem.isAllProvincesItem(): Boolean = id == 0

internal fun Collection<DictionaryItem>.filterNotAllProvincesItem(): Collection<DictionaryItem> = filterNot(DictionaryItem::isAllProvincesItem)
