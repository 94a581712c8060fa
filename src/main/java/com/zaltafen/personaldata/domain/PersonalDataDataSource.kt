/*
 * Contract for reading and editing a CV's personal form data: a read may give null, and an edit
 * gives an error or the form data.
 */
package com.zaltafen.personaldata.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.personaldata.domain.model.EditPersonalDataError
import com.zaltafen.personaldata.domain.model.PersonalDataFormData

interface PersonalDataDataSource {
    suspend fun obtainPersonalData(cvCode: String): PersonalDataFormData?
    suspend fun editPersonalData(cvCode: String, personalData: PersonalDataFormData): Either<EditPersonalDataError, PersonalDataFormData>
}
