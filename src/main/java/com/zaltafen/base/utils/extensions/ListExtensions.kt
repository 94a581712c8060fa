/*
 * Returns a new list with item inserted at index; an out-of-range index throws.
 */
package com.zaltafen.base.utils.extensions

fun <T> List<T>.plusIndexed(index: Int, item: T): List<T> {
    val mutableList = this.toMutableList()
    mutableList.add(index, item)
    return mutableList
}
