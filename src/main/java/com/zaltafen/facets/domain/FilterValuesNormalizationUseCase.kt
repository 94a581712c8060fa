/*
 * Reconciles the user's selected filter values with freshly loaded facets. For each filter type, a
 * selected value found in the matching generic facet is replaced by that facet's value. Otherwise
 * its display name is looked up in the dictionary for that type. Values found in neither place are
 * dropped. Any failure ends up as a Left instead of a partial map.
 */
package com.zaltafen.facets.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.facets.domain.model.Facet
import com.zaltafen.facets.domain.model.FacetValue
import com.zaltafen.facets.domain.model.GenericFacet
import com.zaltafen.filters.domain.model.FilterType

class FilterValuesNormalizationUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
) {
    /**
     * A single thrown error, for example from a dictionary fetch, fails the whole normalization
     * rather than one filter type.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun normalizeFilters(
        selectedValues: Map<FilterType, Set<FacetValue>>,
        facets: List<Facet>,
    ): Either<Throwable, Map<FilterType, Set<FacetValue>>> =
        useCase {
            try {
                Either.Right(
                    selectedValues.mapValues { (filterType, selectedValues) ->
                        val facet = facets.filterIsInstance<GenericFacet>().find { it.type == filterType }
                        // A filter type with no matching facet gets an empty list, so each of its
                        // values goes straight to the dictionary lookup.
                        val facetValues = facet?.values.orEmpty()

                        // Example: a Country value keyed A is kept as the facet's own A entry if
                        // present; otherwise it is renamed from the Country dictionary; otherwise
                        // it is dropped.
                        selectedValues.mapNotNull { selectedValue ->
                            facetValues.find { it.key == selectedValue.key }
                                ?: normalizeFilterValue(filterType, selectedValue)
                        }
                            .toSet()
                    }
                )
            } catch (e: Throwable) {
                Either.Left(e)
            }
        }

    /**
     * Returns a copy of the value with its name taken from the dictionary entry, or null when no
     * dictionary applies or the key is missing.
     */
    private suspend fun normalizeFilterValue(
        filterType: FilterType,
        filterValue: FacetValue,
    ): FacetValue? {
        // SinceDate and Salary map to no dictionary, so their unmatched values are always
        // discarded.
        val dictionaryKey = when (filterType) {
            FilterType.Country -> DictionaryKeys.COUNTRY
            FilterType.Province -> DictionaryKeys.PROVINCE
            FilterType.City -> DictionaryKeys.CITY
            FilterType.Teleworking -> DictionaryKeys.TELEWORKING
            FilterType.Category -> DictionaryKeys.CATEGORY
            FilterType.Study -> DictionaryKeys.STUDY
            FilterType.ContractType -> DictionaryKeys.CONTRACT_TYPE
            FilterType.WorkDay -> DictionaryKeys.WORKDAY
            FilterType.ExperienceMin -> DictionaryKeys.CANDIDATE_EXPERIENCE
            else -> null
        }

        return dictionaryKey?.let {
            val dictionary = dictionaryDataSource.obtainDictionary(it)

            // Lookup uses the inner key of the value's key; this return exits the whole function.
            return dictionary.findByKey(filterValue.key.key)
                ?.let { filterValue.copy(name = it.value) }
        }
    }
}
