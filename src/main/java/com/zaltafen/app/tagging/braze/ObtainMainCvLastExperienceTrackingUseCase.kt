/*
 * Builds a tracking model from the experience flagged as last in the main CV. obtain() loads the
 * CV, takes that experience's id, fetches the full experience by the id as a string and copies its
 * fields into LegacyExperienceTrackingModel; if no experience is flagged, it has no id or the
 * fetch gives null, the result is null. obtain(callback) starts the same work in the background
 * and delivers the result through doRun.
 */
package com.zaltafen.app.tagging.braze

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.tagging.braze.model.LegacyExperienceTrackingModel
import com.zaltafen.cvlegacy.domain.datasource.ObtainCVDataSource
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.experience.domain.ExperienceDataSource
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime

class ObtainMainCvLastExperienceTrackingUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val obtainCVDataSource: ObtainCVDataSource,
    private val experienceDataSource: ExperienceDataSource,
    private val dictionaryDataSource: DictionaryDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Set by obtain(callback) before the use case is queued, since doRun calls it.
     */
    private lateinit var callback: ((LegacyExperienceTrackingModel?) -> Unit)
    
    /**
     * Each runBlocking blocks the calling thread until the suspend call returns. find keeps only
     * the first experience with isLastExperience set, so any later flagged ones are ignored.
     */
    fun obtain() = runBlocking { obtainCVDataSource.obtainCV() }
        .cvExperienceModels.find { it.isLastExperience }?.id?.let {
            // Reached only when a flagged experience with a non-null id exists; a null experience
            // here makes the whole result null.
            runBlocking { experienceDataSource.obtainExperience(it.toString()) }
        }?.let{ experienceModel ->
            LegacyExperienceTrackingModel(
                title = experienceModel.job,
                company = experienceModel.company,
                description = experienceModel.description,
                startingDate = experienceModel.startingDate?.let { date -> DateTime(date) },
                finishingDate = experienceModel.finishingDate?.let { date -> DateTime(date) },
                isCurrentlyWorking = experienceModel.isCurrentlyWorking,
                category = experienceModel.category,
                subcategories = experienceModel.subcategories,
                industry = experienceModel.industry,
                level = experienceModel.professionalLevel,
                minSalary = experienceModel.salaryMin,
                maxSalary = experienceModel.salaryMax,
                salaryPeriod = experienceModel.salaryPeriod,
                hideSalary = experienceModel.hideSalary,
                reporting = experienceModel.reportingTo,
                skills = experienceModel.expertise.orEmpty()
            )
    }

    /**
     * The result is computed before sendCallback, so the lookup itself does not run inside the
     * block passed to it.
     */
    override fun doRun() {
        val result = obtain()
        sendCallback {
            callback(result)
        }
    }

    /**
     * The callback field must be assigned before executeInBackground, because doRun reads the
     * lateinit field and would fail if it were unset.
     */
    fun obtain(callback: (LegacyExperienceTrackingModel?) -> Unit) {
        this.callback = callback
        executeInBackground()
    }
}
