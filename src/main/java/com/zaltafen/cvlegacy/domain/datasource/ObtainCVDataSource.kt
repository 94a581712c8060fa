package com.zaltafen.cvlegacy.domain.datasource

import com.zaltafen.cvlegacy.domain.model.CVModel
import kotlinx.coroutines.runBlocking

interface ObtainCVDataSource {
    /**
     * Never returns null; callers always receive a CVModel, with defaults filling any unset
     * fields.
     */
    suspend fun obtainCV(): CVModel

    /**
     * The same CV, blocking the calling thread until it is obtained; for callers already off the
     * main thread.
     */
    fun obtainCVBlocking(): CVModel = runBlocking { obtainCV() }
}
