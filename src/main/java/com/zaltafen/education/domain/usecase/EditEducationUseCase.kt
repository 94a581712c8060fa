/*
 * Validates an education form, saves it to the current CV and turns failures into
 * EditEducationError values. editEducation runs the validator first and returns its Validation
 * errors without touching any data source. Only then does it fetch the CV, build the model through
 * the mapper and call the data source. API error codes from the save are turned by parseApiError
 * into single-field Validation errors, the same wrapper the local validator's errors use.
 */
package com.zaltafen.education.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.education.domain.EditEducationValidator
import com.zaltafen.education.domain.EducationMapper
import com.zaltafen.education.domain.datasource.EducationDataSource
import com.zaltafen.education.domain.model.EditEducationError
import com.zaltafen.education.domain.model.EditEducationError.Unknown
import com.zaltafen.education.domain.model.EditEducationError.Validation
import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EditEducationFormErrors
import com.zaltafen.education.domain.model.EditEducationFormField

class EditEducationUseCase(
    private val educationMapper: EducationMapper,
    private val cvDataSource: CvDataSource,
    private val educationDataSource: EducationDataSource,
    private val validator: EditEducationValidator
) {

    /**
     * Returns Right with the saved entry's id, or Left with Validation or Unknown; a null
     * educationId and availableCourse are passed unchanged to the mapper.
     */
    suspend fun editEducation(
        educationId: Long?,
        formData: EditEducationFormData,
        availableCourse: AvailableCourse?
    ): Either<EditEducationError, Long> = useCase {
        val errors = validator.validate(formData, availableCourse)
        when {
            errors.hasErrors ->
                Either.Left(Validation(errors))

            else -> {
                // A failure to obtain the CV ends the whole useCase block with Unknown wrapping
                // that error, so no save is attempted.
                val curriculum = cvDataSource.obtainCv().fold(
                    onLeft = { return@useCase Either.Left(Unknown(it)) },
                    onRight = { it }
                )
                val education = educationMapper.toEducationModel(educationId, formData, availableCourse)
                try {
                    val newEducation = educationDataSource.editEducation(curriculum.id.id, education)
                    // If the returned id is null, the !! throws, and the catch below rethrows it
                    // because it is not an ApiGeneralErrorException.
                    Either.Right(newEducation.id!!)
                } catch (e: Throwable) {
                    // Only API errors with a known mapping are returned; anything else is rethrown
                    val apiError = (e as? ApiGeneralErrorException)?.let(::parseApiError)
                    if (apiError != null) {
                        Either.Left(apiError)
                    } else {
                        throw e
                    }
                }
            }
        }
    }

    /**
     * Maps each listed API code to a single-field form error, e.g.
     * API_CURRICULUM_EDUCATION_FINISHING_DATE_REQUIRED becomes endingDate = {Empty}; any other
     * code stays Unknown carrying the exception.
     */
    private fun parseApiError(e: ApiGeneralErrorException): EditEducationError = when (e.apiErrorCode) {
        // Both codes map to the same Invalid level error.
        ApiErrorCode.API_EDUCATION_INVALID_NIVEL_ESTUDIOS,
        ApiErrorCode.API_CURRICULUM_EDUCATION_INVALID_EDUCATION_LEVEL_CODE ->
            Validation(EditEducationFormErrors(level = setOf(EditEducationFormField.Level.Error.Invalid)))

        ApiErrorCode.API_CURRICULUM_EDUCATION_EDUCATION_LEVEL_CODE_REQUIRED ->
            Validation(EditEducationFormErrors(level = setOf(EditEducationFormField.Level.Error.Empty)))

        // An invalid starting date is reported as Empty, not as an invalid value.
        ApiErrorCode.API_CURRICULUM_EDUCATION_INVALID_STARTING_DATE ->
            Validation(EditEducationFormErrors(startingDate = setOf(EditEducationFormField.StartingDate.Error.Empty)))

        ApiErrorCode.API_CURRICULUM_EDUCATION_FINISHING_DATE_REQUIRED ->
            Validation(EditEducationFormErrors(endingDate = setOf(EditEducationFormField.EndingDate.Error.Empty)))

        // An invalid finishing date is reported as ending before the starting date.
        ApiErrorCode.API_CURRICULUM_EDUCATION_FINISHING_DATE_INVALID ->
            Validation(EditEducationFormErrors(endingDate = setOf(EditEducationFormField.EndingDate.Error.BeforeStartingDate)))

        ApiErrorCode.API_EDUCATION_INVALID_COURSE_NAME ->
            Validation(EditEducationFormErrors(courseName = setOf(EditEducationFormField.CourseName.Error.Invalid)))

        ApiErrorCode.API_EDUCATION_INVALID_COURSE_CODE ->
            Validation(EditEducationFormErrors(course = setOf(EditEducationFormField.Course.Error.Invalid)))

        ApiErrorCode.API_EDUCATION_INVALID_INSTITUTION_NAME ->
            Validation(EditEducationFormErrors(trainingCenter = setOf(EditEducationFormField.TrainingCenter.Error.Invalid)))
        else -> Unknown(e)
    }
}
