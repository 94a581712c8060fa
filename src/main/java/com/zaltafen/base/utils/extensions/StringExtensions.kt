/*
 * Finds a substring's range: "abcd".rangeOf("bc") gives 1..3, and a missing substring gives
 * -1..-1.
 */
package com.zaltafen.base.utils.extensions

fun String.rangeOf(string: String, startIndex: Int = 0, ignoreCase: Boolean = false): IntRange {
    val index = this.indexOf(string, startIndex = startIndex, ignoreCase = ignoreCase)
    return if (index >= 0) IntRange(index, string.length + index) else IntRange(-1, -1)
}
