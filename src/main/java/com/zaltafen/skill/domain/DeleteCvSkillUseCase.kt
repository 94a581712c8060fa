/*
 * Deletes a skill from the current CV. It first resolves the CV through CvDataSource, then passes
 * that CV's id to the skill data source.
 */
package com.zaltafen.skill.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either.Left
import com.zaltafen.base.domain.Either.Right
import com.zaltafen.cv.domain.datasource.CvDataSource

class DeleteCvSkillUseCase(
    private val cvSkillDataSource: CvSkillDataSource,
    private val cvDataSource: CvDataSource
) {

    suspend fun deleteCvSkill(cvSkillId: Long) = useCase {
        when(val cvResult = cvDataSource.obtainCv()) {
            is Left -> {
                // A failed CV lookup is returned as is, and no delete is attempted.
                cvResult
            }
            is Right -> {

                // The CV id string sits inside the CV's id object.
                val cvId = cvResult.right.id.id
                cvSkillDataSource.deleteCvSkill(cvSkillId, cvId)
                // Success is reported once deleteCvSkill returns.
                Right(Unit)
            }
        }
    }
}
