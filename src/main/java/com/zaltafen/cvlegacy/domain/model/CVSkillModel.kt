package com.zaltafen.cvlegacy.domain.model

/**
 * The level is nullable, so a skill can have no SkillLevel.
 */
data class CVSkillModel(
    private val id: Long,
    private val skill: String,
    private val level: SkillLevel?
)
