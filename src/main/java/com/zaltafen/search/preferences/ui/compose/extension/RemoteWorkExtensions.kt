/*
 * Checks dictionary items against fixed ids, then applies those checks to collections: it drops
 * the id-4 item, or detects a collection holding only the id-2 item.
 */
package com.zaltafen.search.preferences.ui.compose.extension

import com.zaltafen.dictionary.domain.DictionaryItem

internal fun DictionaryItem.isUnspecifiedRemoteWorkItem(): Boolean = id == 4
internal fun DictionaryItem.isOnlyRemoteWorkItem(): Boolean = id == 2

internal fun Collection<DictionaryItem>.filterNotUnspecifiedRemoteWorkItem(): Collection<DictionaryItem> {
    return filterNot { it.isUnspecifiedRemoteWorkItem() }
}

internal fun Collection<DictionaryItem>.hasOnlyRemoteWorkItem(): Boolean {
    // An empty collection returns false before first() runs, so it never throws.
    return count() == 1 && first().isOnlyRemoteWorkItem()
}
