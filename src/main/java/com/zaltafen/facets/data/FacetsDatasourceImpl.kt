/*
 * Fetches facets from the remote API for a keyword, optional job-title ids and active filters,
 * then appends two facets built locally: a salary facet from the selected country's ranges and a
 * fixed since-date facet. The public method converts the keyword and filters through the two
 * mappers, and the private overload calls the API and maps its facets. An API failure passes
 * through unchanged as Left, so the local facets are added only on success.
 */
package com.zaltafen.facets.data

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.salary.SalaryRange
import com.zaltafen.base.domain.Either
import com.zaltafen.facets.data.api.FacetsApi
import com.zaltafen.facets.data.api.FacetsApiMapper
import com.zaltafen.facets.domain.datasource.FacetsDatasource
import com.zaltafen.facets.domain.model.Facet
import com.zaltafen.facets.domain.model.SalaryFacet
import com.zaltafen.facets.domain.model.SinceDateFacet
import com.zaltafen.filters.data.FiltersApiMapper
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SalaryRangeValue
import com.zaltafen.filters.domain.model.SinceDateFilter

class FacetsDatasourceImpl constructor(
    private val facetsApi: FacetsApi,
    private val filtersApiMapper: FiltersApiMapper,
    private val facetsApiMapper: FacetsApiMapper,
    private val countryDataSource: CountryDataSource
) : FacetsDatasource {
    override suspend fun obtainFacets(
        keyword: String,
        autocompleteJobTitleIds: List<String>?,
        filters: Filters
    ): Either<out Throwable, List<Facet>> {
        // The keyword goes through the filters mapper, while the filters themselves go through the
        // facets mapper into a flat query map.
        val queryTransform = filtersApiMapper.mapQuery(keyword)
        val filterTransform = facetsApiMapper.toApi(filters)
        // On success the salary facet and then the since-date facet are appended after the API
        // facets, in that order.
        return when (val result = obtainFacets(queryTransform, autocompleteJobTitleIds, filterTransform)) {
            is Either.Left -> result

            is Either.Right -> Either.Right(result.right + obtainSalaryFacet() + obtainSinceDateFacet())
        }
    }

    /**
     * Ids are joined with commas into one parameter: a null list sends null, and an empty list
     * sends an empty string.
     */
    private suspend fun obtainFacets(
        query: String,
        autocompleteJobTitleIds: List<String>?,
        paramsMap: Map<String, String>
    ): Either<out Throwable, List<Facet>> =
        when (val result = facetsApi.obtainFacets(query, autocompleteJobTitleIds?.joinToString(","), paramsMap)) {
            is Either.Left -> result

            is Either.Right -> Either.Right(facetsApiMapper.mapToFacets(result.right.facets))
        }

    /**
     * Builds one entry each for year, month and hour; the bounds come from the country's salary
     * ranges and the step from a fixed StepSalaryRange amount.
     */
    private fun obtainSalaryFacet(): SalaryFacet {
        // Read on every successful fetch, so the bounds follow whichever country is selected at
        // that moment.
        val country = countryDataSource.requireCountrySelected()
        return SalaryFacet(
            mapOf(
                SalaryRangeKey.YEAR to SalaryRangeValue(
                    IntRange(country.salaryRange.year.minValue, country.salaryRange.year.maxValue),
                    SalaryRange.StepSalaryRange.Year.amount
                ),
                SalaryRangeKey.MONTH to SalaryRangeValue(
                    IntRange(country.salaryRange.month.minValue, country.salaryRange.month.maxValue),
                    SalaryRange.StepSalaryRange.Month.amount
                ),
                SalaryRangeKey.HOUR to SalaryRangeValue(
                    IntRange(country.salaryRange.hour.minValue, country.salaryRange.hour.maxValue),
                    SalaryRange.StepSalaryRange.Hour.amount
                )
            )
        )
    }

    /**
     * The options are fixed and listed in this order; they do not depend on the filters or the API
     * response.
     */
    private fun obtainSinceDateFacet(): SinceDateFacet =
        SinceDateFacet(
            FilterType.SinceDate,
            listOf(SinceDateFilter.AllResults, SinceDateFilter.Last24Hours, SinceDateFilter.Last7Days, SinceDateFilter.Last15Days)
        )
}
