/*
 * Maps a list index to its item's content type; out-of-range indices throw.
 */
package com.zaltafen.skill.ui.skillsection

class ItemContentTypeLookup(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
