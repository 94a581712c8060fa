package com.zaltafen.search.preferences.data.mapper

import com.zaltafen.search.preferences.data.model.JobTitleApiModel
import com.zaltafen.search.preferences.data.model.SaveSearchPreferencesApiModel
import com.zaltafen.search.preferences.data.model.SaveSearchPreferencesLocations
import com.zaltafen.search.preferences.data.model.SaveSearchPreferencesSalary
import com.zaltafen.search.preferences.data.model.SearchPreferencesApiResponseModel
import com.zaltafen.search.preferences.domain.model.JobTitle
import com.zaltafen.search.preferences.domain.model.Salary
import com.zaltafen.search.preferences.domain.model.SaveSearchPreferencesV3
import com.zaltafen.search.preferences.domain.model.SearchPreferences

class SearchPreferencesApiMapper {

    /**
     * A null response yields null rather than an empty preferences object.
     */
    fun toDomainModel(apiResult: SearchPreferencesApiResponseModel?): SearchPreferences? {
        if (apiResult == null) return null
        // Any non-null salary is converted, and a null periodId is copied as-is. The province,
        // remote-work, contract-type and workday id lists are passed through unchanged, while null
        // job titles become an empty list.
        val salary = apiResult.salary?.let { apiSalary ->
            Salary(
                apiSalary.minAmount,
                apiSalary.periodId,
                apiSalary.showWithoutSalary
            )
        }

        return SearchPreferences(
            salary,
            apiResult.provinceIds,
            apiResult.remoteWorkIds,
            apiResult.contractTypeIds,
            apiResult.workdayIds,
            apiResult.jobTitles.orEmpty().map { JobTitle(it.label, it.normalizationIds) }
        )
    }

    /**
     * Job titles map one-to-one, and a null salary stays null in the request. The id lists are
     * forwarded directly.
     */
    fun toApi(searchPreferences: SaveSearchPreferencesV3): SaveSearchPreferencesApiModel {
        return SaveSearchPreferencesApiModel(
            jobTitles = searchPreferences.jobTitles.map { JobTitleApiModel(it.label, it.normalizationIds) },
            salary = searchPreferences.salary?.let {
                SaveSearchPreferencesSalary(
                    it.minAmount,
                    it.periodId,
                    it.showWithoutSalary
                )
            },
            remoteWorkIds = searchPreferences.remoteWorkIds,
            contractTypeIds = searchPreferences.contractTypeIds,
            workdayIds = searchPreferences.workdayIds,
            locations = SaveSearchPreferencesLocations(
                countryIds = searchPreferences.locations.countryIds,
                provinceIds = searchPreferences.locations.provinceIds,
                cityIds = searchPreferences.locations.cityIds,
                radius = searchPreferences.locations.radius
            )
        )
    }
}
