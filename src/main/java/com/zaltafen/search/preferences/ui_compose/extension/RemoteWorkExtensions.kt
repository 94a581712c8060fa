/*
 * Classifies remote-work dictionary items by id alone and filters or tests collections of them.
 */
package com.zaltafen.search.preferences.ui_compose.extension

import com.zaltafen.dictionary.domain.DictionaryItem

fun DictionaryItem.isUnspecifiedRemoteWorkItem() = id == 4

fun DictionaryItem.isOnlyRemoteWorkItem() = id == 2

fun Collection<DictionaryItem>.filterNotUnspecifiedRemoteWorkItem(): Collection<DictionaryItem> =
  filterNot { it.isUnspecifiedRemoteWorkItem() }

/**
 * An empty collection returns false before first() is reached.
 */
fun Collection<DictionaryItem>.hasOnlyRemoteWorkItem(): Boolean =
  size == 1 && first().isOnlyRemoteWorkItem()
