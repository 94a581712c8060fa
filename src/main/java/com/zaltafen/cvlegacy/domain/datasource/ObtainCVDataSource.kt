package com.zaltafen.cvlegacy.domain.datasource

import com.zaltafen.cvlegacy.domain.model.CVModel

interface ObtainCVDataSource {
    /**
     * Never returns null; callers always receive a CVModel, with defaults filling any unset
     * fields.
     */
    suspend fun obtainCV(): CVModel
}
