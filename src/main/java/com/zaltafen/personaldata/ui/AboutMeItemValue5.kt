/*
 * Returns the item's value text, empty when the item is null.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import com.zaltafen.dictionary.domain.DictionaryItem

@Composable
private fun AboutMeItemValue(item: DictionaryItem?) = item?.value.orEmpty()
