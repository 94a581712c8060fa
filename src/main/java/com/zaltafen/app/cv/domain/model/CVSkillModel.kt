/*
 * Pairs a skill name with an optional SkillLevel, both defaulting to null.
 */
package com.zaltafen.app.cv.domain.model

data class CVSkillModel(
    val skill: String? = null,
    val level: SkillLevel? = null
)
