/*
 * Maps API items to DictionaryItem; the nullable variant returns null for null input or ids not
 * above zero.
 */
package com.zaltafen.dictionary.data.api

import com.zaltafen.dictionary.domain.DictionaryItem

fun DictionaryItemApiModel.toDomain() = DictionaryItem(
    id, key, value, order, parent
)

fun DictionaryItemApiModel?.toDomainNullable() =
    this
        // Filter unknown language items
        ?.takeIf { it.id > 0 }
        ?.toDomain()
