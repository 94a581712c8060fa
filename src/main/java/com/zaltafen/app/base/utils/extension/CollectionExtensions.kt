package com.zaltafen.app.base.utils.extension

import java.util.ArrayList

/**
 * Returns a new list with this element added at the front of [list].
 */
inline fun <T> T.plus(list: Collection<T>): List<T> {
    // Sized to hold the list plus this element, so adding never grows the array.
    val result = ArrayList<T>(list.size + 1)
    result.add(this)
    result.addAll(list)
    return result
}

inline fun <T> Collection<T>.whenContains(element: T, block: (T) -> Unit) {
    // Uses the collection's contains, so equality follows the element's equals method.
    if (this.contains(element)) {
        block(element)
    }
}
