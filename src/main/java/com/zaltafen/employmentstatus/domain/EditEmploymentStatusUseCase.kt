/*
 * Validates employment status form data and, only if no field reports an error, forwards it with
 * the cvCode to the data source, whose Either result is returned.
 */
package com.zaltafen.employmentstatus.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.employmentstatus.domain.model.EditEmploymentStatusError
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData

class EditEmploymentStatusUseCase(
    private val employmentStatusDataSource: EmploymentStatusDataSource,
    private val employmentStatusValidator: EmploymentStatusValidator,
) {

    suspend fun editEmploymentStatus(
        cvCode: String,
        employmentStatus: EmploymentStatusFormData,
    ): Either<EditEmploymentStatusError, Unit> = useCase {
        val errors = employmentStatusValidator.validate(employmentStatus)
        // A failed check returns early as a Validation error holding every field's result, so
        // nothing is sent to the data source.
        if (errors.hasErrors)
            return@useCase Either.Left(EditEmploymentStatusError.Validation(errors))
        employmentStatusDataSource.editEmploymentStatus(cvCode, employmentStatus)
    }
}
