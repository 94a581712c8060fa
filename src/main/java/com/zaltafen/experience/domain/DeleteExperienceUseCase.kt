/*
 * Deletes one experience by id, running the data source call inside the shared useCase wrapper.
 */
package com.zaltafen.experience.domain

import com.zaltafen.base.coroutines.useCase

class DeleteExperienceUseCase(
    private val dataSource: ExperienceDataSource
) {
    suspend fun deleteExperience(experienceId: String) {
        useCase {
            dataSource.deleteExperience(experienceId)
        }
    }
}
