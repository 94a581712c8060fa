/*
 * Declares a suspending fetch of all curricula as API-layer models, not domain Curriculum objects.
 */
package com.zaltafen.app.apply.datasource.api

import com.zaltafen.cvlegacy.data.model.CurriculumApiModel

interface CurriculumListApi {
    suspend fun obtainCurriculums(): List<CurriculumApiModel>
}
