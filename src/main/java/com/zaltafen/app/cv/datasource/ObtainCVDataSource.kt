package com.zaltafen.app.cv.datasource

import com.zaltafen.app.cv.domain.model.CVModel

/**
 * Action to get CV data
 */
interface ObtainCVDataSource {

    /**
     * @return the CV.
     */
    suspend fun obtainCV(): CVModel

    /**
     * @return the CV, blocking the calling thread until it is obtained.
     */
    fun obtainCVBlocking(): CVModel
}
