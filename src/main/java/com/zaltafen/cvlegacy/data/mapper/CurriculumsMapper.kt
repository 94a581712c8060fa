/*
 * Maps API curriculum summaries to domain Curriculum objects one for one, in list order, copying
 * each field unchanged.
 */
package com.zaltafen.cvlegacy.data.mapper

import com.zaltafen.cvlegacy.data.model.CurriculumApiModel
import com.zaltafen.cvlegacy.domain.model.Curriculum

class CurriculumsMapper {

    fun convertCurriculums(curriculumListApiModel: List<CurriculumApiModel>): List<Curriculum> {
        return curriculumListApiModel.map(::convertCurriculum)
    }

    /**
     * No lookups or parsing: each of the five fields is copied as is.
     */
    private fun convertCurriculum(curriculumApiModel: CurriculumApiModel): Curriculum {
        return Curriculum(
            id = curriculumApiModel.id,
            code = curriculumApiModel.code,
            name = curriculumApiModel.name,
            isPrincipal = curriculumApiModel.isPrincipal,
            isCompleted = curriculumApiModel.isCompleted
        )
    }
}
