/*
 * Validates an education entry locally, then sends it to the data source under the current CV's
 * code. It returns either the saved id or a list of validation errors. Known server error codes
 * are turned into the same error type that local validation produces, so callers handle both in
 * one way; other codes are rethrown. saveNoEducation follows the same path with a preset model and
 * a no-course date-range setting.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.education.domain.datasource.EducationDataSource
import com.zaltafen.education.domain.field.EducationValidator
import com.zaltafen.education.domain.field.event.EducationValidationError
import com.zaltafen.education.domain.model.EducationModel

@Deprecated("This use case is deprecated")
class SaveEducationUseCase(
    private val obtainCvDataSource: ObtainCVDataSource,
    private val educationDataSource: EducationDataSource,
    private val educationValidator: EducationValidator
) {

    suspend fun saveEducation(
        educationModel: EducationModel,
        availableCourse: AvailableCourse
    ): SaveEducationResult = useCase {
        val validationErrors = educationValidator.validate(educationModel, availableCourse)
        // Local errors return at once, so no CV lookup or save call happens when the validator
        // reports anything.
        if (validationErrors.isNotEmpty()) {
            return@useCase SaveEducationResult.Error(validationErrors)
        }
        try {
            val cvCode = obtainCvDataSource.obtainCV().cvcode
            // A null id in the returned model raises IllegalArgumentException, which the catch
            // below does not handle.
            SaveEducationResult.Success(requireNotNull(educationDataSource.editEducation(cvCode, educationModel).id))
        } catch (apiException: ApiGeneralErrorException) {
            SaveEducationResult.Error(parseApiError(apiException))
        }
    }

    /**
     * Goes through the same validation and error mapping as any other save.
     */
    suspend fun saveNoEducation() = saveEducation(EducationModel.noEducation, AvailableCourse.NoCourse(EducationDateFormat.DateRange))

    /**
     * Maps each recognised API error code to one or more field errors; for example,
     * API_EDUCATION_INVALID_FIELD_PROVIDED yields both a course error and a starting-date error.
     * Any other code rethrows the original exception, so it propagates out of saveEducation.
     */
    private fun parseApiError(exception: ApiGeneralErrorException) = when (exception.apiErrorCode) {
        ApiErrorCode.API_EDUCATION_INVALID_NIVEL_ESTUDIOS,
        ApiErrorCode.API_CURRICULUM_EDUCATION_INVALID_EDUCATION_LEVEL_CODE -> listOf(EducationValidationError.InvalidFieldEducationLevel)
        ApiErrorCode.API_CURRICULUM_EDUCATION_EDUCATION_LEVEL_CODE_REQUIRED -> listOf(EducationValidationError.MissingMandatoryFieldEducationLevel)
        ApiErrorCode.API_CURRICULUM_EDUCATION_INVALID_STARTING_DATE -> listOf(EducationValidationError.MissingMandatoryFieldStartingDate)
        ApiErrorCode.API_CURRICULUM_EDUCATION_FINISHING_DATE_REQUIRED -> listOf(EducationValidationError.MissingMandatoryFieldEndDate)
        ApiErrorCode.API_CURRICULUM_EDUCATION_FINISHING_DATE_INVALID -> listOf(EducationValidationError.StartingDateIsAfterEndDate)
        ApiErrorCode.API_EDUCATION_INVALID_COURSE_NAME,
        ApiErrorCode.API_EDUCATION_INVALID_COURSE_CODE -> listOf(EducationValidationError.InvalidFieldCourse)
        ApiErrorCode.API_EDUCATION_INVALID_INSTITUTION_NAME -> listOf(EducationValidationError.InvalidFieldInstitutionName)
        ApiErrorCode.API_EDUCATION_INVALID_FIELD_PROVIDED -> listOf(
            EducationValidationError.InvalidFieldCourse,
            EducationValidationError.InvalidFieldStartingDate
        )
        else -> throw exception
    }
}
