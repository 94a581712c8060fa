/*
 * Fetches the stored employment status form data for a cvCode by delegating to the data source
 * inside useCase; no validation is applied on this path.
 */
package com.zaltafen.employmentstatus.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData

class ObtainEmploymentStatusUseCase(private val employmentStatusDataSource: EmploymentStatusDataSource) {

    suspend fun obtainEmploymentStatus(cvCode: String): EmploymentStatusFormData =
        useCase { employmentStatusDataSource.obtainEmploymentStatus(cvCode) }
}
