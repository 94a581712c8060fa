package com.zaltafen.app.cvedit.personaldata.datasource

import com.zaltafen.app.cvedit.personaldata.domain.model.EditCVPersonalDataModel

/**
 * Blocking reads and writes of a CV's personal data; call them off the main thread.
 */
interface CvPersonalDataDataSource {
    fun obtainCvPersonalDataBlocking(cvCode: String): EditCVPersonalDataModel
    fun editCvPersonalDataBlocking(cvCode: String, personalData: EditCVPersonalDataModel)
}
