/*
 * Checks personal-data form input locally, then saves it through the personal-data source under a
 * CV code, all inside useCase. When no code is given or the save yields null, it looks up the CV
 * and calls save again with that CV's id. Validation failures and CV lookup failures come back as
 * Left values; otherwise the source's result is returned as is.
 */
package com.zaltafen.personaldata.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.personaldata.domain.model.EditPersonalDataError
import com.zaltafen.personaldata.domain.model.PersonalDataFormData

class EditPersonalDataUseCase(
    private val cvDataSource: CvDataSource,
    private val personalDataDataSource: PersonalDataDataSource,
    private val personalDataValidator: PersonalDataValidator
) {

    suspend fun save(
        cvCode: String?,
        personalData: PersonalDataFormData
    ): Either<EditPersonalDataError, PersonalDataFormData> = useCase {
        // validate data locally
        val errors = personalDataValidator.validate(personalData)
        // Invalid input returns here, before any remote call is made.
        if (errors.hasErrors) return@useCase Either.Left(EditPersonalDataError.Validation(errors))

        // submit data to api
        if (cvCode != null) {
            val edited = personalDataDataSource.editPersonalData(cvCode, personalData)
            if (edited != null) return@useCase edited
        }

        // no cv code or no result: look up the cv and retry with its id
        when (val result = cvDataSource.obtainCv()) {
            is Either.Right -> {
                // Retries through the same path with the fetched CV's id as the code.
                save(result.right.id.id, personalData)
            }
            is Either.Left -> {
                // Wraps the CV lookup's error as Unknown.
                Either.Left(EditPersonalDataError.Unknown(result.left))
            }
        }
    }
}
