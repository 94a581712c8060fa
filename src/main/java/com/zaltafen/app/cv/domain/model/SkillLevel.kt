/*
 * Three constants with a lookup from fixed integer ids.
 */
package com.zaltafen.app.cv.domain.model

enum class SkillLevel {
    ALTO,
    MEDIO,
    BASICO;

    companion object {
        /**
         * Only the three listed ids map to a constant. Any other id, including 0, throws
         * IllegalArgumentException instead of returning null.
         */
        fun fromValue(id: Int): SkillLevel =
            when (id) {
                172786728 -> ALTO
                172786727 -> MEDIO
                172786725 -> BASICO
                else -> throw IllegalArgumentException("Skill level with id $id not found")
            }
    }
}
