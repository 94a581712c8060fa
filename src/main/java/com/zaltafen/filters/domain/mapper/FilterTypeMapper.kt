/*
 * Translates a legacy facet key into the current FilterType by comparing it with each
 * FilterTypeLegacy entry's key, returning null when nothing matches so callers can skip unknown
 * facets.
 */
package com.zaltafen.filters.domain.mapper

import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.FilterTypeLegacy

class FilterTypeMapper {
    fun mapLegacyFilterType(facetKey: String): FilterType? {
        // Branches are tested top to bottom, so if two legacy keys were equal the earlier branch
        // would win.
        return when (facetKey) {
            FilterTypeLegacy.Country.key   -> FilterType.Country
            FilterTypeLegacy.CountryIds.key -> FilterType.CountryIds
            FilterTypeLegacy.Province.key  -> FilterType.Province
            FilterTypeLegacy.ProvinceIds.key -> FilterType.ProvinceIds
            FilterTypeLegacy.City.key      -> FilterType.City
            FilterTypeLegacy.CityIds.key    -> FilterType.CityIds
            // The names differ here: the legacy Telework key maps to Teleworking.
            FilterTypeLegacy.Telework.key  -> FilterType.Teleworking
            FilterTypeLegacy.Study.key -> FilterType.Study
            FilterTypeLegacy.ContractType.key -> FilterType.ContractType
            FilterTypeLegacy.WorkDay.key -> FilterType.WorkDay
            // The legacy Experience key maps to ExperienceMin.
            FilterTypeLegacy.Experience.key -> FilterType.ExperienceMin
            FilterTypeLegacy.Salary.key -> FilterType.Salary
            FilterTypeLegacy.SinceDate.key -> FilterType.SinceDate
            FilterTypeLegacy.Category.key -> FilterType.Category
            else                           -> null
        }
    }
}
