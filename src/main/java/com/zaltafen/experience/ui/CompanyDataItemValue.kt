/*
 * Returns the item's value, or empty text for a null item or value.
 */
package com.zaltafen.experience.ui

import androidx.compose.runtime.Composable
import com.zaltafen.dictionary.domain.DictionaryItem

@Composable
internal fun companyDataItemValue(item: DictionaryItem?) = item?.value.orEmpty()
