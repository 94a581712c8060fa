/*
 * Turns an item-based content-type function into an index-based one, using items[index].
 */
package com.zaltafen.skill.ui

class SkillSelectorPageContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
