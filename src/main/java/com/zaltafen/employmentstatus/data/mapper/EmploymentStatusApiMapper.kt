/*
 * Converts employment-status data both ways between the network models and the domain form data.
 */
package com.zaltafen.employmentstatus.data.mapper

import com.zaltafen.dictionary.data.api.toDomain
import com.zaltafen.employmentstatus.data.model.EditEmploymentStatusApiModel
import com.zaltafen.employmentstatus.data.model.EmploymentStatusApiModel
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData

class EmploymentStatusApiMapper {

    fun toDomain(employmentStatus: EmploymentStatusApiModel): EmploymentStatusFormData {
        return EmploymentStatusFormData(
            isWorking = employmentStatus.isWorking,
            employmentStatus = employmentStatus.employmentStatus?.toDomain(),
            availabilityToChangeHomeAddress = employmentStatus.availabilityToChangeHomeAddress?.toDomain(),
            availabilityToTravel = employmentStatus.availabilityToTravel?.toDomain()
        )

    }

    /**
     * Only each dictionary item's id is sent. For example, an employment status whose item has id
     * 3 is written as employmentStatus 3, and absent items stay null.
     */
    fun toApi(employmentStatus: EmploymentStatusFormData) =
        EditEmploymentStatusApiModel(
            isWorking = employmentStatus.isWorking,
            employmentStatus = employmentStatus.employmentStatus?.id,
            availabilityToChangeHomeAddress = employmentStatus.availabilityToChangeHomeAddress?.id,
            availabilityToTravel = employmentStatus.availabilityToTravel?.id
        )
}
