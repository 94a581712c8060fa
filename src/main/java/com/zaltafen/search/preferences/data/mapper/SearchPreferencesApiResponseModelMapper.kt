/*
 * Converts the Gson-parsed search preferences response into the domain SearchPreferences model in
 * a single stateless pass. A null response gives null. The nested salary and job title models are
 * copied field by field into their domain types. The province, remote work, contract type and
 * workday id lists are handed over unchanged.
 */
package com.zaltafen.search.preferences.data.mapper

import com.zaltafen.search.preferences.data.model.SearchPreferencesApiResponseModel
import com.zaltafen.search.preferences.domain.model.JobTitle
import com.zaltafen.search.preferences.domain.model.Salary
import com.zaltafen.search.preferences.domain.model.SearchPreferences

class SearchPreferencesApiResponseModelMapper {

    /**
     * Null handling differs by field. A missing salary stays null in the domain model, while a
     * missing jobTitles list becomes an empty list. For example, a response with salary = null and
     * jobTitles = null maps to salary = null and jobTitles = emptyList(). Each job title keeps its
     * label and normalizationIds as given.
     */
    fun toDomainModel(apiResult: SearchPreferencesApiResponseModel?): SearchPreferences? =
        apiResult?.let { searchPreferencesApiModel ->

            SearchPreferences(
                salary = searchPreferencesApiModel.salary?.let { salaryApiModel ->
                    Salary(
                        minAmount = salaryApiModel.minAmount,
                        periodId = salaryApiModel.periodId,
                        showWithoutSalary = salaryApiModel.showWithoutSalary
                    )
                },
                provinceIds = searchPreferencesApiModel.provinceIds,
                remoteWorkIds = searchPreferencesApiModel.remoteWorkIds,
                contractTypeIds = searchPreferencesApiModel.contractTypeIds,
                workdayIds = searchPreferencesApiModel.workdayIds,
                jobTitles = searchPreferencesApiModel.jobTitles
                    ?.map { jobTitleApiModel ->
                        JobTitle(
                            label = jobTitleApiModel.label,
                            normalizationIds = jobTitleApiModel.normalizationIds
                        )
                    }.orEmpty()
            )
        }
}
