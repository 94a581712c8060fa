/*
 * Suspend contract that the domain layer uses to read and update CV data.
 */
package com.zaltafen.cv.domain.datasource

import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.model.Cv
import com.zaltafen.cv.domain.model.CvMetadata

interface CvDataSource {

    /**
     * Failures come back as the Throwable side of the Either.
     */
    suspend fun obtainCv(): Either<Throwable, Cv>

    suspend fun obtainCvsMetadata(): List<CvMetadata>

    suspend fun updateCvDate(cvId: String)

    suspend fun uploadAvatar(avatar: ByteArray)
}
