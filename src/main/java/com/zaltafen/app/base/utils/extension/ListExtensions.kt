package com.zaltafen.app.base.utils.extension

/**
 * Returns the list extended with the specified [element] inserted at the required [index].
 */
fun <T> List<T>.plusIndexed(index: Int, element: T): List<T> =
    toMutableList().apply { add(index, element) }
