/*
 * Pairs a cached Dictionary with its save time in epoch milliseconds, used for expiry.
 */
package com.zaltafen.dictionary.data.cache

import com.zaltafen.dictionary.domain.Dictionary

data class DictionaryCacheEntry(
    val dictionary: Dictionary,
    val lastUpdatedTimestamp: Long
)
