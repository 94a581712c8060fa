/*
 * Null-or-blank and null-or-empty checks for CharSequence, exposed to Java as static methods.
 */
package com.zaltafen.app.baselegacy.utils

object StringUtils {

    @JvmStatic
    fun isNullOrBlank(cs: CharSequence?) = cs == null || cs.isBlank()

    @JvmStatic
    fun isNullOrEmpty(cs: CharSequence?) = cs.isNullOrEmpty()
}
