/*
 * Copies every map entry into a fresh Traits, turning the decoded JSON cache back into Traits.
 */
@file:JvmName("TraitsCacheDifferKt")

package com.fenlelia.android.analytics.braze.traitcache

import com.segment.analytics.Traits

internal fun Map<String, Any>.asTraits(): Traits {
    val map = this
    return Traits().apply {
        for ((k, v) in map) {
            put(k, v)
        }
    }
}
