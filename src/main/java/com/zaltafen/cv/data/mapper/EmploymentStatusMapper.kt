package com.zaltafen.cv.data.mapper

import com.zaltafen.cv.data.model.CvEmploymentStatusApiResponse
import com.zaltafen.cv.domain.model.EmploymentStatus
import com.zaltafen.dictionary.data.api.toDomain

/**
 * Maps the employment status response field by field without dictionary lookups.
 */
class EmploymentStatusMapper {
    /**
     * Each optional dictionary field stays null when absent in the response rather than being
     * replaced by a default entry.
     */
    fun toDomain(cvEmploymentStatusApiResponse: CvEmploymentStatusApiResponse): EmploymentStatus {
        return EmploymentStatus(
            isEmployed = cvEmploymentStatusApiResponse.isWorking,
            currentEmploymentStatus = cvEmploymentStatusApiResponse.employmentStatus?.toDomain(),
            availabilityToChangeLocation = cvEmploymentStatusApiResponse.availabilityToChangeHomeAddress?.toDomain(),
            availabilityToRelocate = cvEmploymentStatusApiResponse.availabilityToTravel?.toDomain()
        )
    }
}
