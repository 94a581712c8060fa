/*
 * Gathers the candidate's name and the company of one CV experience, found by the params' value
 * id, and pairs that company with the normalized value taken from the params.
 */
package com.zaltafen.app.normalization.domain

import com.zaltafen.app.normalization.domain.model.ExperienceCompanyNormalizationData
import com.zaltafen.app.normalization.view.NormalizationParams
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.app.cvedit.experience.datasource.CvExperienceDataSource

class ObtainExperienceCompanyNormalizationUseCase constructor(private val candidateDataSource: CandidateDataSource,
                                                              private val experienceDataSource: CvExperienceDataSource) {

    suspend fun obtainData(normalizationParams: NormalizationParams) = useCase {
        // Both a missing candidate and a candidate with a null name throw here, so no experience
        // lookup happens.
        val userName = candidateDataSource.obtainCandidate(false)?.name ?: throw IllegalStateException("Candidate not found")

        val experience = experienceDataSource
                .obtainCvExperience(normalizationParams.valueId.value)

        // A null company throws rather than being passed on as the value to normalize.
        val company = experience.company ?: throw IllegalStateException("Company not found")

        // The stored company becomes valueToNormalize, while normalizedValue is copied from the
        // params unchanged.
        ExperienceCompanyNormalizationData(userName,
                valueToNormalize = company,
                normalizedValue = normalizationParams.normalizedValue)
    }

}
