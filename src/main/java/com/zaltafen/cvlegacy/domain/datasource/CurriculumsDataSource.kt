package com.zaltafen.cvlegacy.domain.datasource

import com.zaltafen.cvlegacy.domain.model.Curriculum

interface CurriculumsDataSource {
    /**
     * Returns null when there is no main curriculum, so callers must handle that case.
     */
    suspend fun getMainCurriculum(): Curriculum?
}
