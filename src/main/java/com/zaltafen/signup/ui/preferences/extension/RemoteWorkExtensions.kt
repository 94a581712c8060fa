package com.zaltafen.signup.ui.preferences.extension

import com.zaltafen.dictionary.domain.DictionaryItem

/**
 *  Indicates if this is an 'Unspecified' working from home option.
 */
internal fun DictionaryItem.isUnspecifiedRemoteWorkItem() = id == 4

/**
 *  Indicates if this is an 'Only' working from home option.
 */
internal fun DictionaryItem.isOnlyRemoteWorkItem() = id == 2

/**
 *  Return the list without the 'Unspecified' working from home option.
 */
internal fun Collection<DictionaryItem>.filterNotUnspecifiedRemoteWorkItem(): Collection<DictionaryItem> = this.filterNot { it.isUnspecifiedRemoteWorkItem() }

/**
 *  Indicates if the collection contains only the 'Only' working from home option.
 */
internal fun Collection<DictionaryItem>.hasOnlyRemoteWorkItem() = this.count() == 1 && this.first().isOnlyRemoteWorkItem()
