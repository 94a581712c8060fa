/*
 * Supplies curricula: the main one through a suspending call, and all of them through a blocking
 * call.
 */
package com.zaltafen.app.apply.datasource

import com.zaltafen.app.apply.domain.model.Curriculum

interface CurriculumsDataSource {
    suspend fun getMainCurriculum(): Curriculum
    fun obtainCurriculumsBlocking(): List<Curriculum>
}
