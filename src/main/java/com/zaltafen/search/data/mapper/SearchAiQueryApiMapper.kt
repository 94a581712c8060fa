/*
 * Flattens a SearchQuery.ByAi and the filter parameters it carries into the string query map sent
 * with an AI search request. Paging and the optional referer, emphasis and order values come from
 * the query. Every list filter is written comma-joined, and empty or null lists are left out.
 * saveSearch and sinceDate are fixed values. Which location keys are written depends on the
 * radius, so a radius search sends one city and a radius instead of country, province and city
 * lists.
 */
package com.zaltafen.search.data.mapper

import com.zaltafen.filters.data.SinceDateFilterApiMapper
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.search.data.model.OffersSearchQueryParametersApiModel
import com.zaltafen.search.domain.model.SearchQuery
import com.zaltafen.search.domain.model.SearchQueryEmphasis

class SearchAiQueryApiMapper(
    private val orderMapper: SearchResultOrderTypeMapper,
    private val sinceDateFilterApiMapper: SinceDateFilterApiMapper
) {
    fun map(
        query: SearchQuery.ByAi,
        params: OffersSearchQueryParametersApiModel
    ): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()
        queryMap["page"] = query.page.toString()
        queryMap["maxResults"] = query.maxResults.toString()

        // The referer's zone goes under zonaTracy, and only when a referer is present.
        query.referer?.let { queryMap["zonaTracy"] = it.zone }

        getValue(query.emphasis)?.let {
            queryMap["emph"] = it
        }

        query.isRetrieveFacets.takeIf { it }?.let {
            queryMap["facets"] = it.toString()
        }

        // The order key is left out whenever the order mapper has no API value for the query's
        // order.
        orderMapper.toApiValue(query.order)?.let {
            queryMap["order"] = it
        }

        queryMap["facets"] = "false"
        // saveSearch is always "false", and sinceDate is always the API value for
        // SinceDateFilter.AllResults, whatever the parameters hold.
        queryMap["saveSearch"] = "false"
        queryMap["sinceDate"] = sinceDateFilterApiMapper.toApi(SinceDateFilter.AllResults)
        params.salaryMin?.let {
            queryMap["salaryMin"] = it.toString()
        }
        params.salaryPeriod?.let {
            queryMap["salaryPeriod"] = it
        }
        // Example: normalizedJobTitleIds [12, 40] gives autocompleteJobTitleIds "12,40". Both null
        // and an empty list leave the key out.
        params.normalizedJobTitleIds?.takeIf { it.isNotEmpty() }?.let {
            queryMap["autocompleteJobTitleIds"] = it.joinToString(separator = ",")
        }
        params.study.takeIf { it.isNotEmpty() }?.let {
            queryMap["study"] = it.joinToString(separator = ",")
        }
        params.contractType.takeIf { it.isNotEmpty() }?.let {
            queryMap["contractType"] = it.joinToString(separator = ",")
        }
        params.experienceMin.takeIf { it.isNotEmpty() }?.let {
            queryMap["experienceMin"] = it.joinToString(separator = ",")
        }
        params.workDay.takeIf { it.isNotEmpty() }?.let {
            queryMap["workDay"] = it.joinToString(separator = ",")
        }
        params.telework.takeIf { it.isNotEmpty() }?.let {
            queryMap["teleworking"] = it.joinToString(separator = ",")
        }
        // The plural categories list takes priority. The single category list is used only when
        // categories is empty.
        if (params.categories.isNotEmpty()) {
            queryMap["category"] = params.categories.joinToString(separator = ",")
        } else {
            params.category.takeIf { it.isNotEmpty() }?.let {
                queryMap["category"] = it.joinToString(separator = ",")
            }
        }

        // A missing location counts as radius 0, which selects the plain list branch below.
        val radius = params.location?.radius ?: 0

        // For each of country, province and city, the location's list is used when it is
        // non-empty. Otherwise the elvis operator falls back to the top-level list, because let
        // returns null only when the location list is null or empty.
        if (radius == 0) {
            params.location?.countries?.takeIf { it.isNotEmpty() }?.let {
                queryMap["country"] = it.joinToString(separator = ",")
            } ?: params.country.takeIf { it.isNotEmpty() }?.let {
                queryMap["country"] = it.joinToString(separator = ",")
            }

            params.location?.provinces?.takeIf { it.isNotEmpty() }?.let {
                queryMap["province"] = it.joinToString(separator = ",")
            } ?: params.province.takeIf { it.isNotEmpty() }?.let {
                queryMap["province"] = it.joinToString(separator = ",")
            }

            params.location?.cities?.takeIf { it.isNotEmpty() }?.let {
                queryMap["city"] = it.joinToString(separator = ",")
            } ?: params.city.takeIf { it.isNotEmpty() }?.let {
                queryMap["city"] = it.joinToString(separator = ",")
            }
        } else if (radius > 0) {
            params.location?.let { location ->
                location.cities?.let { cities ->
                    if (cities.size == 1) {
                        queryMap["city"] = cities[0].id.toString()
                    }
                    queryMap["radius"] = radius.toString()
                }
            }
        }

        return queryMap
    }

    /**
     * The when covers both emphasis values: None adds no emph key and Bold sends "bold".
     */
    private fun getValue(emphasis: SearchQueryEmphasis): String? {
        return when (emphasis) {
            SearchQueryEmphasis.None -> null
            SearchQueryEmphasis.Bold -> "bold"
        }
    }

    companion object
}
