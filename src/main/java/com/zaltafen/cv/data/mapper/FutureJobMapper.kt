package com.zaltafen.cv.data.mapper

import com.zaltafen.cv.data.model.FutureJobApiResponse
import com.zaltafen.cv.domain.model.FutureJob
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys

internal class FutureJobMapper(
    private val dictionaryDataSource: DictionaryDataSource,
) {

    /**
     * A null payload yields null rather than an empty FutureJob. Otherwise the dictionary lookups
     * run one after another in argument order, and both availability fields are looked up under
     * the same AVAILABILITY key.
     */
    suspend fun toDomain(futureJob: FutureJobApiResponse?): FutureJob? = if (futureJob == null) {
        null
    } else {
        // contractTypes may be null in the payload, so it is replaced with an empty list before it
        // reaches the domain model.
        FutureJob(
            isWorking = futureJob.isWorking,
            employmentStatus = dictionaryDataSource.findByKey(
                DictionaryKeys.EMPLOYMENT_STATUS,
                futureJob.employmentStatus
            ),
            preferredPosition = futureJob.preferredPosition,
            contractTypes = futureJob.contractTypes ?: emptyList(),
            workDay = futureJob.workDay,
            availabilityToMove = dictionaryDataSource.findByKey(
                DictionaryKeys.AVAILABILITY,
                futureJob.availabilityToMove
            ),
            availabilityToTravel = dictionaryDataSource.findByKey(
                DictionaryKeys.AVAILABILITY,
                futureJob.availabilityToTravel
            ),
            preferredDestinations = dictionaryDataSource.mapByKey(
                DictionaryKeys.REGION,
                futureJob.preferredDestinations,
            ),
            salaryPeriod = futureJob.salaryPeriod,
            salaryMin = futureJob.salaryMin,
            preferredSalary = futureJob.preferredSalary,
            yearsOfExperience = dictionaryDataSource.findByKey(
                DictionaryKeys.CANDIDATE_EXPERIENCE,
                futureJob.yearsOfExperience
            ),
        )
    }
}
