package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import com.zaltafen.dictionary.domain.DictionaryItem

/**
 * Either a null item or a null value gives an empty string.
 */
@Composable
private fun LocationItemValue(item: DictionaryItem?) = item?.value.orEmpty()
