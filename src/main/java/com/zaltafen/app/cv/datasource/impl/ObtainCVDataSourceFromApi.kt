/*
 * Loads the CV for the main curriculum: the curriculum's code is used to fetch CV data from the
 * API, and the result is mapped to CVModel.
 */
package com.zaltafen.app.cv.datasource.impl

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cv.datasource.ObtainCVDataSource
import com.zaltafen.app.cv.datasource.api.CVApi
import com.zaltafen.app.cv.domain.mapper.CVMapper
import com.zaltafen.app.cv.domain.model.CVModel
import kotlinx.coroutines.runBlocking

class ObtainCVDataSourceFromApi(
    private val cvApi: CVApi,
    private val cvMapper: CVMapper,
    private val curriculumsDataSource: CurriculumsDataSource
) : ObtainCVDataSource {

    override suspend fun obtainCV(): CVModel {
        val curriculum = curriculumsDataSource.getMainCurriculum()
        val cvCode = curriculum.code

        // This method catches nothing, so any failure from the API call propagates to the caller.
        val cvDataModel = cvApi.obtainCV(cvCode)

        return cvMapper.convert(cvDataModel)
    }

    /**
     * runBlocking blocks the calling thread until the suspending obtainCV finishes, and rethrows
     * any failure from it.
     */
    override fun obtainCVBlocking(): CVModel = runBlocking {
        obtainCV()
    }
}
