/*
 * Saves a skill against the current CV. It fetches the CV first, validates the skill only if that
 * fetch succeeds, and then stores the skill with the CV's id and the ids of the given experiences.
 */
package com.zaltafen.skill.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.cv.domain.model.CvExperience

class SaveCvSkillUseCase(private val cvSkillDataSource: CvSkillDataSource, private val cvDataSource: CvDataSource, private val cvSkillValidator: CvSkillValidator) {
    suspend fun saveCvSkill(cvSkill: CvSkill, experiences: List<CvExperience>): Either<SaveCvSkillResult.Error, SaveCvSkillResult.Success> = useCase {
        // If fetching the CV fails, the result is a single GlobalError, validation never runs and
        // nothing is saved.
        val cv = cvDataSource.obtainCv()
        when(cv) {
            is Either.Right -> {
                // Validation errors are passed straight through as the error list, and the data
                // source is called only when both steps return Right.
                val validationResult = cvSkillValidator.validate(cvSkill)
                when(validationResult) {
                    is Either.Right -> {
                        val cvId = cv.right.id.id
                        val experiencesIds = experiences.map { it.id }
                        cvSkillDataSource.saveCvSkill(cvSkill, cvId, experiencesIds)
                        Either.Right(SaveCvSkillResult.Success)
                    }
                    is Either.Left -> Either.Left(SaveCvSkillResult.Error(validationResult.left))
                }
            }
            is Either.Left -> Either.Left(SaveCvSkillResult.Error(listOf(SaveCvSkillError.GlobalError)))
        }
    }
}
