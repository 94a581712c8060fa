/*
 * Skill names grouped into matched, unmatched and invalid lists.
 */
package com.zaltafen.hym.domain.model

data class MatchDetailSkills(
    val match: List<String>,
    val noMatch: List<String>,
    val invalid: List<String>
)
