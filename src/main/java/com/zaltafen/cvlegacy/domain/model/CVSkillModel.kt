/*
 * Pairs a skill's id and text with an optional level.
 */
package com.zaltafen.cvlegacy.domain.model

data class CVSkillModel(
    val id: Long,
    val skill: String,
    val level: SkillLevel?
)
