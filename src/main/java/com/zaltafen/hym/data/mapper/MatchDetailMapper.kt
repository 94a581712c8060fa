/*
 * Builds a domain match detail by handing the languages list and the skills block to their own
 * mappers. A missing API detail becomes null rather than an empty object.
 */
package com.zaltafen.hym.data.mapper

import com.zaltafen.hym.data.model.MatchDetailApiModel
import com.zaltafen.hym.domain.model.MatchDetail

class MatchDetailMapper(
    private val matchDetailLanguagesMapper: MatchDetailLanguagesMapper,
    private val matchDetailSkillsMapper: MatchDetailSkillsMapper
) {

    /**
     * The languages list is always mapped, but skills can still come back null from its mapper
     * even when the detail itself exists.
     */
    fun toDomain(matchDetailApiModel: MatchDetailApiModel?): MatchDetail? {
        return matchDetailApiModel?.let {
            MatchDetail(
                languages = matchDetailLanguagesMapper.toDomain(it.languages),
                skills = matchDetailSkillsMapper.toDomain(it.skills)
            )
        }
    }
}
