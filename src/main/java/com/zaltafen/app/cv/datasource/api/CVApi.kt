package com.zaltafen.app.cv.datasource.api

import com.zaltafen.app.cv.datasource.api.model.CVApiDataModel

interface CVApi {
    /**
     * The CV is addressed by cvCode, not by a numeric id.
     */
    suspend fun obtainCV(cvCode: String): CVApiDataModel
}
