/*
 * Reads, edits and deletes one experience entry of the user's main CV through a remote API,
 * returning domain models to callers. Each operation first looks up the main curriculum's code,
 * then calls the API with that code plus the experience id or the mapped model. Responses become
 * domain models by loading eight dictionaries and passing them, with the API model, to the mapper.
 */
package com.zaltafen.app.cvedit.experience.datasource.impl

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource
import com.zaltafen.app.cvedit.experience.datasource.api.CvExperienceApi
import com.zaltafen.app.cvedit.experience.datasource.api.model.CVExperienceApiFullModel
import com.zaltafen.app.cvedit.experience.domain.mapper.EditCvExperienceMapper
import com.zaltafen.app.cvedit.experience.domain.model.CVExperienceFullModel
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource
import com.zaltafen.feature.dictionary.domain.DictionaryKeys
import kotlinx.coroutines.runBlocking

class CvExperienceDataSourceFromApi(
    private val api: CvExperienceApi,
    private val mapper: EditCvExperienceMapper,
    private val dictionaryDataSource: DictionaryDataSource,
    private val curriculumsDataSource: CurriculumsDataSource
) : CvExperienceDataSource {
    override suspend fun obtainCvExperience(experienceId: String): CVExperienceFullModel {
        val curriculumCode = mainCvCode()
        val response = api.obtainCvExperience(curriculumCode, experienceId)
        return convertApiResponse(response)
    }

    /**
     * Runs the suspend read inside runBlocking, so the calling thread is blocked until the
     * curriculum lookup, the API call and all dictionary loads complete.
     */
    override fun obtainCvExperienceBlocking(experienceId: String): CVExperienceFullModel {
        return runBlocking { obtainCvExperience(experienceId) }
    }

    override suspend fun deleteCvExperience(experienceId: String) {
        val curriculumCode = mainCvCode()
        api.deleteCvExperience(curriculumCode, experienceId)
    }

    /**
     * The domain model is mapped to its API form before the curriculum code is looked up, and the
     * result is built from the API response rather than from the model passed in.
     */
    override suspend fun editCvExperience(model: CVExperienceFullModel): CVExperienceFullModel {
        val apiModel = mapper.convert(model)
        val curriculumCode = mainCvCode()
        val response = api.editCvExperience(curriculumCode, apiModel)
        return convertApiResponse(response)
    }

    /**
     * The eight dictionaries are loaded one after another. The mapper takes them by position, so
     * their order here must match its parameter order.
     */
    internal suspend fun convertApiResponse(model: CVExperienceApiFullModel): CVExperienceFullModel {
        val salaryPeriod = dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_PERIOD)
        val salaryQuantity = dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_QUANTITY)
        val professionalLevel = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROFESSIONAL_LEVEL)
        val managerProfessionalLevel =
            dictionaryDataSource.obtainDictionary(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL)
        val staff = dictionaryDataSource.obtainDictionary(DictionaryKeys.STAFF)
        val industry = dictionaryDataSource.obtainDictionary(DictionaryKeys.INDUSTRY)
        val category = dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY)
        val subcategory = dictionaryDataSource.obtainDictionary(DictionaryKeys.SUBCATEGORY)

        return mapper.convert(
            model,
            salaryPeriod,
            salaryQuantity,
            professionalLevel,
            managerProfessionalLevel,
            staff,
            industry,
            category,
            subcategory
        )
    }

    /**
     * Looked up again on every call with no caching, so each operation uses whichever curriculum
     * is the main one at that moment.
     */
    internal suspend fun mainCvCode(): String {
        val curriculums = curriculumsDataSource.getMainCurriculum()

        return curriculums.code
    }
}
