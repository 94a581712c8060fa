/*
 * A thin wrapper that forwards reads, deletes and edits of a curriculum's education entry to the
 * REST interface, passing the curriculum code as the curriculum path id.
 */
package com.zaltafen.education.data.api

import com.zaltafen.education.data.model.EducationApiDataModel
import com.zaltafen.education.data.model.EducationApiRequestModel

class EducationApi(
    private val educationRestApi: EducationRestApi
) {

    fun obtainEducation(cvCode: String, educationId: String): EducationApiDataModel =
        educationRestApi.obtainEducation(cvCode, educationId)

    /**
     * The Response returned by the REST call is discarded, so callers receive Unit.
     */
    fun deleteEducation(cvCode: String, educationId: String) {
        educationRestApi.deleteEducation(cvCode, educationId)
    }

    fun editEducation(cvCode: String, educationApiRequest: EducationApiRequestModel) =
        educationRestApi.editEducation(cvCode, educationApiRequest)

}
