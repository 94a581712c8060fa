/*
 * Match detail that combines per-language comparisons with an optional breakdown of skills.
 */
package com.zaltafen.hym.domain.model

data class MatchDetail(
    val languages: List<MatchDetailLanguage>,
    val skills: MatchDetailSkills?
)
