/*
 * Function object mapping a dictionary item to its value string, usable as a lambda.
 */
package com.zaltafen.search.preferences.ui

import com.zaltafen.dictionary.domain.DictionaryItem

internal object ItemValueFirst : (DictionaryItem) -> String {
    override fun invoke(dictionaryItem: DictionaryItem): String = dictionaryItem.value
}
