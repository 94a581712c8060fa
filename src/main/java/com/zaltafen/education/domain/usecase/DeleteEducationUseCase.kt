/*
 * Deletes an education entry: the current CV code is read from the CV data source, then passed
 * with the entry id to the education data source, inside useCase.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.education.domain.datasource.EducationDataSource

class DeleteEducationUseCase(
    private val cvDataSource: ObtainCVDataSource,
    private val educationDataSource: EducationDataSource
) {

    suspend fun deleteEducation(educationId: Long) =
        useCase {
            val cvcode = cvDataSource.obtainCV().cvcode
            // The Long id is sent as its decimal string, so 42 becomes "42".
            educationDataSource.deleteEducation(cvcode, educationId.toString())
        }
}
