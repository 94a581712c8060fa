/*
 * Pairs a cached Dictionary with the millisecond time from clock.now() at which it was saved. The
 * disk cache serializes this pair to JSON and checks the time for freshness. Equality and hashing
 * cover both fields, so the same dictionary saved at two different times compares unequal.
 */
package com.zaltafen.app.dictionary.datasource.cache

import com.zaltafen.feature.dictionary.domain.Dictionary

class DictionaryCacheEntry(
    val dictionary: Dictionary,
    val lastUpdatedTimestamp: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DictionaryCacheEntry) return false

        if (dictionary != other.dictionary) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dictionary.hashCode()
        result = 31 * result + lastUpdatedTimestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "DictionaryCacheEntry(dictionary=$dictionary, lastUpdatedTimestamp=$lastUpdatedTimestamp)"
    }
}
