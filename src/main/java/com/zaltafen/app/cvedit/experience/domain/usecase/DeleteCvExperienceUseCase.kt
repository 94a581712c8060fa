/*
 * Deletes one CV experience by id by passing the call to the data source inside the useCase
 * wrapper.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.base.coroutines.useCase

class DeleteCvExperienceUseCase(private val dataSource: CvExperienceDataSource) {

    suspend fun deleteCvExperience(experienceId: String) = useCase { dataSource.deleteCvExperience(experienceId) }

}
