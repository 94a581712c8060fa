/*
 * Provides a map emptiness check that Java code can call.
 */
package com.zaltafen.app.base.utils

object MapUtils {

    @JvmStatic
    fun isEmpty(map: Map<*, *>) = map.isEmpty()
}
