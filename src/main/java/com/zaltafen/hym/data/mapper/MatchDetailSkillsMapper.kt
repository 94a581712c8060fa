/*
 * Reduces each of the three API skill groups (match, no match, invalid) to plain label lists,
 * keeping them separate and in order. A null skills block yields null.
 */
package com.zaltafen.hym.data.mapper

import com.zaltafen.hym.data.model.MatchDetailSkillItemApiModel
import com.zaltafen.hym.data.model.MatchDetailSkillsApiModel
import com.zaltafen.hym.domain.model.MatchDetailSkills

class MatchDetailSkillsMapper {
    fun toDomain(skills: MatchDetailSkillsApiModel?): MatchDetailSkills? {
        return skills?.let {
            MatchDetailSkills(
                mapMatchDetailSkillsItems(it.match),
                mapMatchDetailSkillsItems(it.noMatch),
                mapMatchDetailSkillsItems(it.invalid)
            )
        }
    }

    /**
     * Only the label is kept and every other field of a skill item is dropped. An empty list maps
     * to an empty list.
     */
    private fun mapMatchDetailSkillsItems(skillItems: List<MatchDetailSkillItemApiModel>): List<String> {
        return skillItems.map { it.label }
    }
}
