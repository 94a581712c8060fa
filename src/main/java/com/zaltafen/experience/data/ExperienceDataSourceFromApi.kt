/*
 * Implements the experience data source over a REST API. Each single-argument call first resolves
 * the main CV's code from the CV metadata list, then calls the experience API with that code. API
 * responses become domain Experience objects: eight dictionaries are loaded and passed to the
 * mapper along with the response. Edits go the other way, mapping the domain object to an API
 * model before it is sent.
 */
package com.zaltafen.experience.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.cv.data.CvRestApi
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.experience.data.api.ExperienceApi
import com.zaltafen.experience.data.mapper.ExperienceMapper
import com.zaltafen.experience.data.model.ExperienceApiModel
import com.zaltafen.experience.domain.ExperienceDataSource
import com.zaltafen.experience.domain.model.Experience
import kotlinx.coroutines.withContext

class ExperienceDataSourceFromApi(
    private val api: ExperienceApi,
    private val mapper: ExperienceMapper,
    private val dictionaryDataSource: DictionaryDataSource,
    private val curriculumsDataSource: CvRestApi
) : ExperienceDataSource {

    /**
     * The CV code is looked up again on every call because nothing is cached, so each read makes
     * an extra metadata request.
     */
    override suspend fun obtainExperience(experienceId: String): Experience {
        val cvId = mainCvCode()
        return obtainExperience(cvId, experienceId)
    }

    /**
     * This overload is for callers that already know the CV id, and it skips the metadata lookup.
     */
    suspend fun obtainExperience(cvId: String, experienceId: String): Experience {
        val apiResponse = api.obtainExperience(cvId, experienceId)
        return convertApiResponse(apiResponse)
    }

    override suspend fun deleteExperience(experienceId: String) {
        val cvId = mainCvCode()
        // The delete call produces no result, so no dictionaries are loaded.
        api.deleteExperience(cvId, experienceId)
    }

    override suspend fun editExperience(experience: Experience): Experience {
        val cvId = mainCvCode()
        return editExperience(cvId, experience)
    }

    suspend fun editExperience(cvId: String, experience: Experience): Experience {
        val apiObject = mapper.convert(experience)
        // The API's reply, not the input object, is converted and returned.
        val apiResponse = api.editExperience(cvId, apiObject)

        return convertApiResponse(apiResponse)
    }

    /**
     * The eight dictionaries are fetched one after another before mapping. Arguments to the mapper
     * are positional, so their order must follow its parameter list.
     */
    private suspend fun convertApiResponse(apiResponse: ExperienceApiModel): Experience {
        val currencyDictionary =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_PERIOD)
        val salaryQuantityDictionary =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_QUANTITY)
        val professionalLevelDictionary =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.PROFESSIONAL_LEVEL)
        val managerProfessionalLevelDictionary =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL)
        val staffDictionary =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.STAFF)
        val industryDictionary =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.INDUSTRY)
        val categoryDictionary =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY)
        val subcategoryDictionary =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.SUBCATEGORY)

        return mapper.convert(
            apiResponse,
            currencyDictionary,
            salaryQuantityDictionary,
            professionalLevelDictionary,
            managerProfessionalLevelDictionary,
            staffDictionary,
            industryDictionary,
            categoryDictionary,
            subcategoryDictionary
        )
    }

    /**
     * The first CV in the metadata list is treated as the main one, and first() throws
     * NoSuchElementException when that list is empty. The request runs on the IO dispatcher.
     */
    private suspend fun mainCvCode() : String {
        return withContext(DispatchersProvider.io) { curriculumsDataSource.obtainCvsMetadata().first().code }
    }
}
