/*
 * Fetches the CV from the data source and, on success, turns the result into that CV's experience
 * list; a failure passes through unchanged as the Left value.
 */
package com.zaltafen.experience.skill.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.cv.domain.model.CvExperience

class ObtainExperiencesUseCase constructor(
    private val cvDataSource: CvDataSource
) {

    suspend fun obtainExperiences(): Either<Throwable, List<CvExperience>> {
        return useCase {
            cvDataSource.obtainCv().mapRight { cv ->
                cv.experience
            }
        }
    }
}
