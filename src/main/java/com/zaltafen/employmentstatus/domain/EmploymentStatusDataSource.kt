/*
 * Declares the suspending read and write operations for employment status form data keyed by
 * cvCode; the write reports failures through an Either rather than a bare value.
 */
package com.zaltafen.employmentstatus.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.employmentstatus.domain.model.EditEmploymentStatusError
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData

interface EmploymentStatusDataSource {

    suspend fun obtainEmploymentStatus(cvCode: String): EmploymentStatusFormData

    suspend fun editEmploymentStatus(
        cvCode: String,
        employmentStatus: EmploymentStatusFormData,
    ): Either<EditEmploymentStatusError, Unit>
}
