package com.zaltafen.education.domain.datasource

import com.zaltafen.education.domain.model.EducationModel

/**
 * Both identifiers are passed as strings; editing returns the model the data source holds after
 * the change.
 */
interface EducationDataSource {
    /**
     * Get education detail data.
     */
    fun obtainEducation(cvCode: String, educationId: String): EducationModel

    /**
     * Deletes an education.
     */
    fun deleteEducation(cvCode: String, educationId: String)

    /**
     * Edits an education detail.
     */
    fun editEducation(cvCode: String, education: EducationModel): EducationModel
}
