/*
 * Contract for fetching, updating and deleting a single experience by id; editExperience hands
 * back the resulting Experience.
 */
package com.zaltafen.experience.domain

import com.zaltafen.experience.domain.model.Experience

interface ExperienceDataSource {

    suspend fun obtainExperience(experienceId: String): Experience

    suspend fun editExperience(experience: Experience): Experience

    suspend fun deleteExperience(experienceId: String)
}
