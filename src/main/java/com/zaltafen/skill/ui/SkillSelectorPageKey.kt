/*
 * Turns an item-based key function into an index-based one, using items[index].
 */
package com.zaltafen.skill.ui

class SkillSelectorPageKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
