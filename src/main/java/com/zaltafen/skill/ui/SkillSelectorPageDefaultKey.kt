/*
 * A key function that ignores its item and always returns null.
 */
package com.zaltafen.skill.ui

object SkillSelectorPageDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
