/*
 * Picks the experiences a skill can still be added to: those that are not hidden and whose
 * expertise does not already contain the skill.
 */
package com.zaltafen.skill.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cv.domain.model.CvExperience

class SelectExperiencesToAddSkillUseCase {
    suspend fun selectExperiencesToAddSkill(experiences: List<CvExperience>, skill: String? = null): List<CvExperience> = useCase {
        experiences
            .filterNot { it.isHidden }
            .filterNot { it.expertise.contains(skill) }
    }
}
