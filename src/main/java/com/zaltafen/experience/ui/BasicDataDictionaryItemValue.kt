/*
 * Yields the item's value, or empty text when the item or its value is null.
 */
package com.zaltafen.experience.ui

import androidx.compose.runtime.Composable
import com.zaltafen.dictionary.domain.DictionaryItem

@Composable
internal fun basicDataDictionaryItemValue(item: DictionaryItem?) = item?.value.orEmpty()
