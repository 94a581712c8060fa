/*
 * Declares the suspend operations the domain needs on a candidate's personal CV: read, upload,
 * delete, and download by file name.
 */
package com.zaltafen.personalcv.domain

import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import java.io.File

interface CandidatePersonalCvDataSource {

    suspend fun obtainPersonalCv(): CandidatePersonalCv?

    suspend fun uploadPersonalCv(file: File): CandidatePersonalCv

    suspend fun deletePersonalCv()

    suspend fun downloadPersonalCv(name: String): File

}
