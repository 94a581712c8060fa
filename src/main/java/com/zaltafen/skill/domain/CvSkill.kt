/*
 * Domain value for a CV skill, with a name and an optional dictionary level. Equality and hashing
 * use both fields.
 */
package com.zaltafen.skill.domain

import com.zaltafen.dictionary.domain.DictionaryItem

class CvSkill(
    val name: String,
    val level: DictionaryItem?
) {
    /**
     * Two skills are equal when their names match and their levels are equal by DictionaryItem's
     * own equals, or both levels are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CvSkill) return false

        if (name != other.name) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null level adds 0, so equal skills always produce equal hashes.
        result = 31 * result + (level?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "CvSkill(name=$name, level=$level)"
    }
}
