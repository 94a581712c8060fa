/*
 * Prepends one element to a collection as a new list, and runs a block only for contained items.
 */
package com.zaltafen.app.baselegacy.utils.extension

import java.util.ArrayList

operator fun <T> T.plus(list: Collection<T>): List<T> = ArrayList<T>(list.size + 1).apply {
    add(this@plus)
    addAll(list)
}

inline fun <T> Collection<T>.whenContains(item: T, block: (T) -> Unit) {
    if (contains(item)) block(item)
}
