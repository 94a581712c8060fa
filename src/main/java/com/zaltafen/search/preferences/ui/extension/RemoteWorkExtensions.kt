/*
 * Extension helpers that sort dictionary items into these remote-work cases by their numeric id
 * alone.
 */
package com.zaltafen.search.preferences.ui.extension

import com.zaltafen.dictionary.domain.DictionaryItem

fun DictionaryItem.isUnspecifiedRemoteWorkItem() = this.id == 4

fun DictionaryItem.isOnlyRemoteWorkItem() = this.id == 2

fun Collection<DictionaryItem>.filterNotUnspecifiedRemoteWorkItem() =
                                           this.filterNot { dictionaryItem ->
                                               dictionaryItem.isUnspecifiedRemoteWorkItem()
                                           }

/**
 * The size check runs first, so an empty collection returns false instead of failing in first();
 * [id 2] gives true, [id 2, id 3] gives false.
 */
fun Collection<DictionaryItem>.hasOnlyRemoteWorkItem() = this.size == 1 &&
                                                         this.first().isOnlyRemoteWorkItem()
