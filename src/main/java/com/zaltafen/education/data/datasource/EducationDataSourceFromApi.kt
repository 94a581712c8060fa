/*
 * Implements the domain education data source on top of the API wrapper and uses the mapper to
 * convert between API and domain models. A read converts the response. An edit converts the domain
 * model into a request, sends it, and converts the returned API model back, so callers only handle
 * domain types.
 */
package com.zaltafen.education.data.datasource

import com.zaltafen.education.data.api.EducationApi
import com.zaltafen.education.data.mapper.EducationMapper
import com.zaltafen.education.domain.datasource.EducationDataSource
import com.zaltafen.education.domain.model.EducationModel

class EducationDataSourceFromApi(
    private val educationApi: EducationApi,
    private val educationMapper: EducationMapper
) : EducationDataSource {

    override fun obtainEducation(cvCode: String, educationId: String): EducationModel =
        educationMapper.convert(
            educationApi.obtainEducation(cvCode, educationId)
        )

    /**
     * Returns Unit straight from the wrapper; nothing comes back, so there is nothing to map.
     */
    override fun deleteEducation(cvCode: String, educationId: String) =
        educationApi.deleteEducation(cvCode, educationId)

    /**
     * convert is overloaded: the inner call turns the domain model into a request model, and the
     * outer call turns the response back into a domain model.
     */
    override fun editEducation(cvCode: String, education: EducationModel): EducationModel =
        educationApi.editEducation(cvCode, educationMapper.convert(education))
            .let { educationMapper.convert(it) }
}
