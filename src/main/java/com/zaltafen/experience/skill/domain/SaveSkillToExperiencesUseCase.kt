/*
 * Adds one skill to each named experience, saves each edit and records analytics events for it.
 * The CV is fetched first only as a gate: if that fetch fails, nothing is edited and an empty list
 * is returned. Each experience is read, extended and written back on its own, so a failure skips
 * only that experience. The returned list holds the saved experiences in input order, with failed
 * ones left out.
 */
package com.zaltafen.experience.skill.domain

import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.Status
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.experience.domain.ExperienceDataSource
import com.zaltafen.experience.domain.events.MyCvExperienceSkillsUpdated
import com.zaltafen.experience.domain.events.MyCvExperienceUpdated
import com.zaltafen.experience.domain.model.Experience

class SaveSkillToExperiencesUseCase(
    private val experienceDataSource: ExperienceDataSource,
    private val cvDataSource: CvDataSource,
    private val eventTracker: EventTracker
) {

    suspend fun saveSkillToExperiences(skill: String, experiences: List<String>, origin: EventOrigin): List<Experience> = useCase {
        when (val cvResult = cvDataSource.obtainCv()) {
            is Either.Right -> {
                val result = arrayListOf<Experience>()
                experiences.forEach { experience ->
                    try {
                        val obtainedExperienceModel = experienceDataSource.obtainExperience(experience)
                        // A null expertise list counts as empty, and the skill is appended even if
                        // it is already present, so duplicates can arise.
                        val updatedSkills = obtainedExperienceModel.expertise ?: emptyList()
                        val updatedExperience = obtainedExperienceModel.copy(expertise = updatedSkills + skill)
                        val response = experienceDataSource.editExperience(updatedExperience)
                        // Both events fire only after editExperience returns, and the update event
                        // uses the saved response rather than the local copy; a throw from either
                        // tracker still drops this already-saved experience from the result.
                        trackExperienceSkillAdded(skill, origin)
                        trackExperienceUpdated(response, origin)
                        result.add(response)
                    } catch (th: Throwable) {
                        //ignore
                    }
                }
                result
            }
            is Either.Left -> listOf()
        }

    }

    private fun trackExperienceUpdated(
        experience: Experience,
        origin: EventOrigin
    ) {
        // skillsCount carries the count of expertise entries from the edited response; a missing id or
        // category is sent as empty.
        val event = MyCvExperienceUpdated(
            experienceId = experience.id.orEmpty(),
            category = experience.category?.value.orEmpty(),
            subcategoriesCount = experience.subcategories.size,
            skillsCount = experience.expertise.orEmpty().size,
            origin = origin,
            status = Status.EDIT
        )
        eventTracker.track(event)
    }

    /**
     * Records the single skill addition with status ADD.
     */
    private fun trackExperienceSkillAdded(skill: String, origin: EventOrigin) {
        val event = MyCvExperienceSkillsUpdated(
            status = Status.ADD,
            skill = skill,
            origin = origin
        )
        eventTracker.track(event)
    }
}
