/*
 * Describes the analytics Event sent when a search result list loads. The constructor hands its
 * parameters to a companion helper that flattens them into named pairs, and Event receives those
 * pairs plus the integer 2. Nullable inputs produce null property values rather than missing keys.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.company.CompanyId
import com.zaltafen.search.domain.model.SearchResultLocation
import com.zaltafen.search.domain.model.SearchResultLocationValue
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.events.trackingName

/**
 * Company and activeExperiments default to null, so callers may omit them, while radius,
 * searchVersion and location are nullable but must still be passed explicitly.
 */
public class SearchListingLoaded(
    private val keyword: String,
    private val resultsNumber: Int,
    private val companiesResultsNumber: Int,
    private val order: SearchResultOrderType,
    private val radius: Int?,
    private val searchVersion: String?,
    private val company: CompanyId? = null,
    private val location: SearchResultLocation?,
    private val categories: List<String>,
    private val activeExperiments: List<String>? = null,
) : Event(
    name = "Offer Result List Loaded",
    extraProperties = propertiesOf(
        keyword,
        resultsNumber,
        companiesResultsNumber,
        order,
        radius,
        searchVersion,
        location,
        categories,
        activeExperiments
    ),
    2
) {

    /**
     * The helper lives in the companion because arguments to the superclass constructor are
     * evaluated before the instance exists, so they cannot call this class's own members.
     */
    private companion object {

        /**
         * Each location list is joined with commas after dropping null values, so provinces with
         * values "A", null and "B" become "A,B", while a null location or list gives a null
         * property. Categories always produce a string, which is empty for an empty list, and
         * order is sent as its trackingName.
         */
        fun propertiesOf(
            keyword: String,
            resultsNumber: Int,
            companiesResultsNumber: Int,
            order: SearchResultOrderType,
            radius: Int?,
            searchVersion: String?,
            location: SearchResultLocation?,
            categories: List<String>,
            activeExperiments: List<String>?,
        ): Array<Pair<String, Any?>> = arrayOf(
            Pair("list_result_num", resultsNumber),
            Pair("company_result_number", companiesResultsNumber),
            Pair("order", order.trackingName),
            Pair("keyword", keyword),
            Pair("radius_km", radius),
            Pair("search_version", searchVersion),
            Pair("country", location?.countries
                ?.let { countryList ->
                    countryList
                        .mapNotNull(SearchResultLocationValue::value)
                        .joinToString(",")
                }
            ),
            Pair("province", location?.provinces
                ?.let { provinceList ->
                    provinceList
                        .mapNotNull(SearchResultLocationValue::value)
                        .joinToString(",")
                }
            ),
            Pair("city", location?.cities
                ?.let { cityList ->
                    cityList
                            .mapNotNull(SearchResultLocationValue::value)
                            .joinToString(",")
                }
            ),
            Pair("category_level1", categories.joinToString(",")),
            Pair("activeExperiments", activeExperiments?.joinToString(",")),
        )
    }

}
