package com.zaltafen.cv.data.mapper

import com.zaltafen.cv.data.model.CvEmploymentStatusApiResponse
import com.zaltafen.cv.domain.model.EmploymentStatus
import com.zaltafen.dictionary.data.api.toDomain

class EmploymentStatusMapper {
    fun toDomain(cvEmploymentStatusApiResponse: CvEmploymentStatusApiResponse): EmploymentStatus {
        // Each dictionary-backed field becomes null when absent, and isWorking is copied
        // unchanged.
        return EmploymentStatus(
            isWorking = cvEmploymentStatusApiResponse.isWorking,
            employmentStatus = cvEmploymentStatusApiResponse.employmentStatus?.toDomain(),
            availabilityToChangeHomeAddress = cvEmploymentStatusApiResponse.availabilityToChangeHomeAddress?.toDomain(),
            availabilityToTravel = cvEmploymentStatusApiResponse.availabilityToTravel?.toDomain()
        )
    }
}
