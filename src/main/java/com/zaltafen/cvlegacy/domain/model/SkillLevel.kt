/*
 * Skill levels tied to dictionary ids; fromValue converts an id back to its level.
 */
package com.zaltafen.cvlegacy.domain.model

// Each level is backed by its dictionary item id
enum class SkillLevel (val dictionaryId: Int) {
    ALTO(172786728),
    MEDIO(172786727),
    BASICO(172786725);

    companion object {
        /**
         * Any other id, such as 0, throws IllegalArgumentException rather than returning null.
         */
        fun fromValue(dictionaryId: Int): SkillLevel {
            return when (dictionaryId) {
                172786725 -> BASICO
                172786727 -> MEDIO
                172786728 -> ALTO
                else -> throw IllegalArgumentException("Skill level with id $dictionaryId not found")
            }
        }
    }
}
