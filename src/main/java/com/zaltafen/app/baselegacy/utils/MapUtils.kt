package com.zaltafen.app.baselegacy.utils

/**
 * Helper to check from Java whether a map is empty.
 */
object MapUtils {

    /**
     * Lets Java callers write MapUtils.isEmpty(map) without reaching the Kotlin companion.
     */
    @JvmStatic
    fun isEmpty(map: Map<*, *>): Boolean = map.isEmpty()

}
