/*
 * Maps API skill entries to domain Skill objects, resolving each level id through the dictionary
 * data source under the skill-level key.
 */
package com.zaltafen.cv.data.mapper

import com.zaltafen.cv.data.model.SkillApiResponse
import com.zaltafen.cv.domain.model.Skill
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

class SkillsMapper(private val dictionaryDataSource: DictionaryDataSource) {

    /**
     * Suspends because each level lookup suspends; lookups run one by one in list order, and a
     * null list yields an empty list.
     */
    suspend fun toDomain(skillsApiResponse: List<SkillApiResponse>?): List<Skill> {
        return skillsApiResponse?.map { toDomain(it) } ?: emptyList()
    }

    private suspend fun toDomain(skillApiResponse: SkillApiResponse) = Skill(
        id = skillApiResponse.id,
        skill = skillApiResponse.skill,
        level = dictionaryDataSource.findById(DictionaryKeys.SKILL_LEVEL, skillApiResponse.levelId)
    )
}
