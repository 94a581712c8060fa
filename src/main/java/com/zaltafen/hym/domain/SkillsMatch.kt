/*
 * Result of comparing a CV with an offer: skills it has and skills it lacks.
 */
package com.zaltafen.hym.domain

data class SkillsMatch(
    val matchingSkills: List<String>,
    val missingSkills: List<String>
)
