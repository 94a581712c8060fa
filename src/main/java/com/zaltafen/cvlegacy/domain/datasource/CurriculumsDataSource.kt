/*
 * Declares one suspending source for the main curriculum, so callers must use a coroutine.
 */
package com.zaltafen.cvlegacy.domain.datasource

import com.zaltafen.cvlegacy.domain.model.Curriculum

interface CurriculumsDataSource {
    suspend fun getMainCurriculum(): Curriculum
}
