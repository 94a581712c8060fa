package com.zaltafen.search.preferences.data.mapper

import com.zaltafen.dictionary.data.api.DictionaryItemApiModel
import com.zaltafen.dictionary.data.api.toDomain
import com.zaltafen.search.preferences.data.model.CvPreferencesApiModel
import com.zaltafen.search.preferences.data.model.CvPreferencesApiModelV2
import com.zaltafen.search.preferences.data.model.CvPreferencesLocationApiModel
import com.zaltafen.search.preferences.data.model.CvPreferencesLocationsApiModel
import com.zaltafen.search.preferences.domain.model.CvPreferences
import com.zaltafen.search.preferences.domain.model.CvPreferencesLocation
import com.zaltafen.search.preferences.domain.model.CvPreferencesV2
import com.zaltafen.search.preferences.domain.model.JobTitle
import com.zaltafen.search.preferences.domain.model.Salary
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocation
import com.zaltafen.search.preferences.domain.model.SearchPreferencesLocations

class CvPreferencesApiModelMapper {

    /**
     * Any list missing from the response becomes an empty list, so callers never see a null job
     * title, remote-work, contract-type or workday list. A missing location, by contrast, stays
     * null in the result.
     */
    fun toDomain(apiResult: CvPreferencesApiModel): CvPreferences {
        val jobTitles =
            apiResult.jobTitles.orEmpty().map { JobTitle(it.label, it.normalizationIds) }
        val location = apiResult.location?.let(::locationToDomain)
        val remoteWorkModalities =
            apiResult.remoteWork.orEmpty().map(DictionaryItemApiModel::toDomain)
        val jobContractTypes =
            apiResult.contractTypes.orEmpty().map(DictionaryItemApiModel::toDomain)
        val jobWorkdays = apiResult.workdays.orEmpty().map(DictionaryItemApiModel::toDomain)
        // Salary exists only when both the salary and its period are present. For example, a
        // salary with minAmount 1500 and a null period yields a null Salary, and the amount is
        // dropped.
        val salary = apiResult.salary?.period?.let {
            Salary(
                apiResult.salary.minAmount,
                it.id,
                apiResult.salary.showWithoutSalary
            )
        }

        return CvPreferences(
            jobTitles,
            location,
            remoteWorkModalities,
            jobContractTypes,
            jobWorkdays,
            salary
        )
    }

    fun toDomainV2(apiResult: CvPreferencesApiModelV2): CvPreferencesV2 {
        val jobTitles =
            apiResult.jobTitles.orEmpty().map { JobTitle(it.label, it.normalizationIds) }
        val locations = apiResult.locations?.let(::locationToDomainV2)
            ?: SearchPreferencesLocations()
        val remoteWorkModalities =
            apiResult.remoteWork.orEmpty().map(DictionaryItemApiModel::toDomain)
        val jobContractTypes =
            apiResult.contractTypes.orEmpty().map(DictionaryItemApiModel::toDomain)
        val jobWorkdays = apiResult.workdays.orEmpty().map(DictionaryItemApiModel::toDomain)
        val salary = apiResult.salary?.period?.let {
            Salary(
                apiResult.salary.minAmount,
                it.id,
                apiResult.salary.showWithoutSalary
            )
        }

        return CvPreferencesV2(
            jobTitles,
            locations,
            remoteWorkModalities,
            jobContractTypes,
            jobWorkdays,
            salary
        )
    }

    /**
     * A null province item list becomes empty, while the all flag is passed through unchanged even
     * when there are no items.
     */
    private fun locationToDomain(apiLocation: CvPreferencesLocationApiModel): CvPreferencesLocation {
        return CvPreferencesLocation(
            apiLocation.provinces.items.orEmpty().map(DictionaryItemApiModel::toDomain),
            apiLocation.provinces.all
        )
    }

    private fun locationToDomainV2(
        apiLocation: CvPreferencesLocationsApiModel
    ): SearchPreferencesLocations {
        // Each level is collected into a set, so entries that compare equal appear only once.
        return SearchPreferencesLocations(
            apiLocation.countries.orEmpty().map {
                SearchPreferencesLocation(it.id, it.value, it.label)
            }.toSet(),
            apiLocation.provinces.orEmpty().map {
                SearchPreferencesLocation(it.id, it.value, it.label)
            }.toSet(),
            apiLocation.cities.orEmpty().map {
                SearchPreferencesLocation(it.id, it.value, it.label)
            }.toSet(),
            // A lone city without a radius is mapped to radius 0
            radius = if (onlyHasOneCityWithoutRadius(apiLocation)) 0 else apiLocation.radius
        )
    }

    /**
     * True only for exactly one city, no countries or provinces, and a null radius. Two cities
     * with a null radius, or one city plus a province, fail the check and keep the null radius.
     */
    private fun onlyHasOneCityWithoutRadius(
        apiLocation: CvPreferencesLocationsApiModel
    ): Boolean {
        return apiLocation.countries.orEmpty().isEmpty() &&
                apiLocation.provinces.orEmpty().isEmpty() &&
                apiLocation.cities.orEmpty().size == 1 &&
                apiLocation.radius == null
    }
}
