/*
 * Resolves personal form data for a CV, trying the given code first. If the code is null or finds
 * nothing, it loads the candidate's own CV and looks data up by that CV's id.
 */
package com.zaltafen.personaldata.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.personaldata.domain.model.PersonalDataFormData

class ObtainPersonalDataUseCase(
    private val personalDataDataSource: PersonalDataDataSource,
    private val cvDataSource: CvDataSource
) {

    /**
     * A failed CV load is rethrown inside useCase. A miss on the fallback id still gives null.
     */
    suspend fun obtainPersonalData(cvCode: String?): PersonalDataFormData? = useCase {
        if (cvCode != null) {
            val personalData = personalDataDataSource.obtainPersonalData(cvCode)
            if (personalData != null) return@useCase personalData
        }

        // No code given or nothing found for it: use the code of the candidate's own CV
        return@useCase when (val cv = cvDataSource.obtainCv()) {
            is Either.Left<Throwable> -> throw cv.left
            is Either.Right -> personalDataDataSource.obtainPersonalData(cv.right.id.id)
        }
    }

}
