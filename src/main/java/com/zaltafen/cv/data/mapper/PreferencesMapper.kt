/*
 * Converts a preferences API response into the domain Preferences model, choosing the variant from
 * the response's state string. A filled response is assembled field by field by private helpers.
 * Each helper turns a missing list or location into an empty value rather than failing, and only
 * salary stays nullable.
 */
package com.zaltafen.cv.data.mapper

import com.zaltafen.cv.data.model.JobTitleApiModel
import com.zaltafen.cv.data.model.PreferencesApiResponse
import com.zaltafen.cv.data.model.PreferencesLocationApiModel
import com.zaltafen.cv.data.model.SalaryApiResponseModel
import com.zaltafen.cv.domain.model.JobTitle
import com.zaltafen.cv.domain.model.Preferences
import com.zaltafen.cv.domain.model.PreferencesLocation
import com.zaltafen.cv.domain.model.Salary
import com.zaltafen.dictionary.data.api.toDomain

class PreferencesMapper {
    /**
     * "available" yields Preferences.Filled and "notSet" yields Preferences.Empty. Any other state
     * string returns null, so callers must handle an unrecognised state.
     */
    fun toDomain(apiResponse: PreferencesApiResponse): Preferences? =
        when(apiResponse.state) {
            "available" -> toDomainFilled(apiResponse)
            "notSet" -> Preferences.Empty
            else -> null
        }

    private fun toDomainFilled(apiResponse: PreferencesApiResponse): Preferences.Filled {
        val jobTitles = mapJobTitles(apiResponse.jobTitles)
        val location = mapLocation(apiResponse.location)
        val contractTypes = (apiResponse.contractTypes ?: emptyList()).map { it.toDomain() }
        val remoteWork = (apiResponse.remoteWork ?: emptyList()).map { it.toDomain() }
        val workdays = (apiResponse.workdays ?: emptyList()).map { it.toDomain() }
        val salary = mapSalary(apiResponse.salary)

        return Preferences.Filled(
            jobTitles = jobTitles,
            location = location,
            remoteWork = remoteWork,
            contractTypes = contractTypes,
            workdays = workdays,
            salary = salary,
        )

    }

    private fun mapJobTitles(jobTitles: List<JobTitleApiModel>?) =
        (jobTitles ?: emptyList()).map { JobTitle(label = it.label, normalizationIds = it.normalizationIds) }


    private fun mapLocation(location: PreferencesLocationApiModel?): PreferencesLocation {
        val provinces = (location?.provinces?.items ?: emptyList()).map { it.toDomain() }
        // A missing location or provinces block gives no provinces and all = false.
        val all = location?.provinces?.all ?: false

        return PreferencesLocation(
            provinces = provinces,
            all = all
        )

    }

    /**
     * Returns null when salary is absent. A present salary keeps only its period's id, not the
     * whole period.
     */
    private fun mapSalary(salary: SalaryApiResponseModel?) =
        salary?.let { salaryResponse ->
            Salary(
                minAmount = salaryResponse.minAmount,
                periodId = salaryResponse.period.id,
                showWithoutSalary = salaryResponse.showWithoutSalary,
            )
        }
}
