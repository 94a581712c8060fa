/*
 * Edits one experience of a CV during sign-up. The form is validated first, and the mapped
 * experience is then sent through SignUpExperienceDataSource. On success, an alert for the job
 * title may be created and the experience id stored in SignUpExperienceAlertDataSource. The "-1"
 * experience id skips both validation and alert creation. ObtainSignUpExperiencesUseCase later
 * reads the stored ids to mark experiences as alert-requested.
 */
package com.zaltafen.signup.domain.experience

import com.zaltafen.alerts.domain.CreateAlertParams.WithJobTitle
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.domain.Either.Left
import com.zaltafen.base.domain.Either.Right
import com.zaltafen.signup.domain.experience.alert.SignUpExperienceAlertDataSource
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceError
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceError.Validation
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormData
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceFormErrors
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel

class EditSignUpExperienceUseCase(
    private val experiencesDataSource: SignUpExperienceDataSource,
    private val createAlertUseCase: CreateAlertUseCase,
    private val signUpExperienceAlertDataSource: SignUpExperienceAlertDataSource,
    internal val signupExperiencesValidator: SignUpExperienceValidator,
    private val signUpExperienceMapper: SignUpExperienceMapper
) {

    suspend fun editSignUpExperience(
        cvCode: String,
        experienceId: String?,
        formData: EditSignUpExperienceFormData?
    ): Either<EditSignUpExperienceError, SignupExperiencesModel> = useCase {
        // Form data sent for the "-1" experience id is not validated
        var errors = formData?.let {
            if (experienceId == "-1") null else signupExperiencesValidator.validate(
                formData
            )
        } ?: EditSignUpExperienceFormErrors()

        // With null form data or the "-1" id, errors fall back to a default-constructed
        // EditSignUpExperienceFormErrors, so whether the request goes ahead depends on its
        // hasErrors.
        if (errors.hasErrors) {
            Left(Validation(errors))
        } else {
            requestEditSignUpExperience(cvCode, experienceId, formData)
        }
    }

    private suspend fun requestEditSignUpExperience(
        cvCode: String,
        experienceId: String?,
        formData: EditSignUpExperienceFormData?
    ): Either<EditSignUpExperienceError, SignupExperiencesModel> {
        // A null form is replaced by a default EditSignUpExperienceFormData before mapping, so the
        // data source always receives a model.
        val response = experiencesDataSource.editSignUpExperience(
            cvCode,
            signUpExperienceMapper.convert(experienceId, null, formData ?: EditSignUpExperienceFormData())
        )

        when (response) {
            is Right -> {
                if (experienceId != "-1") {
                    formData?.run {
                        // The experience id is saved after createAlert returns, even when no alert
                        // was made because the returned job was blank.
                        if (createAlert) {
                            createAlert(response.right)
                            signUpExperienceAlertDataSource.saveExperienceAlertCreated(response.right.id)
                        }
                    }
                }
            }
            else -> Unit
        }

        // The data source response is returned unchanged, whatever happens with the alert.
        return response
    }

    private suspend fun createAlert(signupExperiencesModel: SignupExperiencesModel) {
        // Job title and normalized ids come from the data source response, not the form; a missing
        // id list becomes empty.
        signupExperiencesModel.job?.takeIf { it.isNotBlank() }?.run {
            createAlertUseCase.create(
                WithJobTitle(
                    this,
                    signupExperiencesModel.jobNormalizedIds ?: emptyList()
                )
            )
        }
    }
}
