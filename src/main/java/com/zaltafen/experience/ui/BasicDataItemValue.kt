/*
 * Gives the item's value text; a null item or null value yields empty text.
 */
package com.zaltafen.experience.ui

import androidx.compose.runtime.Composable
import com.zaltafen.dictionary.domain.DictionaryItem

@Composable
internal fun basicDataItemValue(item: DictionaryItem?) = item?.value.orEmpty()
