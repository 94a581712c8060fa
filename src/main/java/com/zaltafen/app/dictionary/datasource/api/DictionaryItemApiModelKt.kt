/*
 * Converts an API item into the domain DictionaryItem, copying every field as is except that a
 * null value becomes an empty string.
 */
@file:JvmName("DictionaryItemApiModelKt")

package com.zaltafen.app.dictionary.datasource.api

import com.zaltafen.feature.dictionary.domain.DictionaryItem

fun DictionaryItemApiModel.toDomain() = DictionaryItem(
    id = this.id,
    key = this.key,
    value = this.value.orEmpty(),
    order = this.order,
    parent = this.parent
)
