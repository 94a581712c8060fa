package com.zaltafen.cvlegacy.data.datasource

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.cvlegacy.data.api.CVApi
import com.zaltafen.cvlegacy.data.mapper.CVMapper
import com.zaltafen.cvlegacy.domain.datasource.CurriculumsDataSource
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.cvlegacy.domain.model.CVModel
import kotlinx.coroutines.withContext

class ObtainCVDataSourceFromApi(
    private val cvApi: CVApi,
    private val cvMapper: CVMapper,
    private val curriculumsDataSource: CurriculumsDataSource
) : ObtainCVDataSource {

    /**
     * Makes two requests in sequence: the main curriculum's code first, then the full CV for that
     * code. The mapper's dictionary lookups block, so the mapping runs on the IO dispatcher.
     */
    override suspend fun obtainCV(): CVModel {
        return curriculumsDataSource.getMainCurriculum().code.let { curriculumCode ->
            cvApi.obtainCV(curriculumCode)
                .let { withContext(DispatchersProvider.io) { cvMapper.convert(it) } }
        }
    }

}
