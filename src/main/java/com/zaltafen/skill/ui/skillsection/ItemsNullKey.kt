/*
 * Key function that returns null for every item, ignoring its argument.
 */
package com.zaltafen.skill.ui.skillsection

object ItemsNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
