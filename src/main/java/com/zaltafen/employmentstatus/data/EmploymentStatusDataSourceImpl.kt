/*
 * Reads and saves a CV's employment-status form through the REST API on DispatchersProvider.io,
 * using the mapper to convert between API and domain models. Reading returns the mapped form
 * directly and lets any failure propagate. Saving wraps the call in an Either: success becomes
 * Right(Unit), an ApiGeneralErrorException becomes a Left error built by
 * handleEditEmploymentStatusException, and every other throwable is rethrown. The handler turns
 * known API error codes into field-level validation errors and any other code into an Unknown
 * error carrying the exception.
 */
package com.zaltafen.employmentstatus.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.domain.Either
import com.zaltafen.employmentstatus.data.api.EmploymentStatusRestApi
import com.zaltafen.employmentstatus.data.mapper.EmploymentStatusApiMapper
import com.zaltafen.employmentstatus.domain.EmploymentStatusDataSource
import com.zaltafen.employmentstatus.domain.model.EditEmploymentStatusError
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormErrors
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField
import kotlinx.coroutines.withContext

internal class EmploymentStatusDataSourceImpl(
    private val employmentStatusRestApi: EmploymentStatusRestApi,
    private val employmentStatusApiMapper: EmploymentStatusApiMapper
) : EmploymentStatusDataSource {

    override suspend fun obtainEmploymentStatus(cvCode: String): EmploymentStatusFormData {
        // The fetch and the mapping both run on the io dispatcher, and exceptions from either
        // reach the caller unchanged.
        return withContext(DispatchersProvider.io) {
            val apiEmploymentStatus = employmentStatusRestApi.obtainEmploymentStatus(cvCode)
            employmentStatusApiMapper.toDomain(apiEmploymentStatus)
        }
    }

    /**
     * The handler never returns null, so every ApiGeneralErrorException ends as a Left. The elvis
     * rethrow below only fires for other throwables, which escape the Either entirely.
     */
    override suspend fun editEmploymentStatus(
        cvCode: String,
        employmentStatus: EmploymentStatusFormData
    ): Either<EditEmploymentStatusError, Unit> = withContext(DispatchersProvider.io) {
        try {
            employmentStatusRestApi.editEmploymentStatus(cvCode, employmentStatusApiMapper.toApi(employmentStatus))
            Either.Right(Unit)
        } catch (throwable: Throwable) {
            // The raw throwable sits on the Left only briefly, because mapLeft replaces it or
            // rethrows it, so callers never receive a raw throwable as the Left value.
            Either.Left(throwable)
        }.mapLeft { throwable ->
            when (throwable) {
                is ApiGeneralErrorException -> handleEditEmploymentStatusException(throwable)
                else -> null
            } ?: throw throwable
        }
    }

    /**
     * Each recognised code yields a Validation error in which exactly one field's set holds one
     * error; for example, AVAILABILITY_TO_TRAVEL_INVALID gives availabilityToTravel = {Invalid}.
     */
    private fun handleEditEmploymentStatusException(exception: ApiGeneralErrorException): EditEmploymentStatusError {
        return when (exception.apiErrorCode) {
            // The REQUIRED and INVALID codes for the same field map to Empty and Invalid, so the
            // form can tell a blank field apart from a rejected value.
            ApiErrorCode.API_EMPLOYMENT_STATUS_EMPLOYMENT_STATUS_REQUIRED ->
                EditEmploymentStatusError.Validation(
                    errors = EmploymentStatusFormErrors(
                        employmentStatus = setOf(EmploymentStatusFormField.EmploymentStatus.Error.Empty)
                    )
                )

            ApiErrorCode.API_EMPLOYMENT_STATUS_EMPLOYMENT_STATUS_INVALID ->
                EditEmploymentStatusError.Validation(
                    errors = EmploymentStatusFormErrors(
                        employmentStatus = setOf(EmploymentStatusFormField.EmploymentStatus.Error.Invalid)
                    )
                )

            // Home-address errors go to availabilityToChangeHomeAddress, leaving
            // employmentStatus at its default, so the form highlights only the field the
            // server rejected.
            ApiErrorCode.API_EMPLOYMENT_STATUS_AVAILABILITY_TO_CHANGE_HOME_ADDRESS_REQUIRED ->
                EditEmploymentStatusError.Validation(
                    errors = EmploymentStatusFormErrors(
                        availabilityToChangeHomeAddress = setOf(
                            EmploymentStatusFormField.AvailabilityToChangeHomeAddress.Error.Empty
                        )
                    )
                )

            ApiErrorCode.API_EMPLOYMENT_STATUS_AVAILABILITY_TO_CHANGE_HOME_ADDRESS_INVALID ->
                EditEmploymentStatusError.Validation(
                    errors = EmploymentStatusFormErrors(
                        availabilityToChangeHomeAddress = setOf(
                            EmploymentStatusFormField.AvailabilityToChangeHomeAddress.Error.Invalid
                        )
                    )
                )

            ApiErrorCode.API_EMPLOYMENT_STATUS_AVAILABILITY_TO_TRAVEL_INVALID ->
                EditEmploymentStatusError.Validation(
                    errors = EmploymentStatusFormErrors(
                        availabilityToTravel = setOf(EmploymentStatusFormField.AvailabilityToTravel.Error.Invalid)
                    )
                )

            else -> EditEmploymentStatusError.Unknown(exception)
        }
    }
}
