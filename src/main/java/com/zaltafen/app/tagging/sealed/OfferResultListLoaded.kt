/*
 * Builds the version 2 offer result list loaded event from the result counts, the sort order and
 * the search metadata. The order is reported through its trackingName.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.company.CompanyId
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import com.zaltafen.searchorder.ui.events.trackingName

/**
 * activeExperiments is joined with commas and no spaces, so listOf("a", "b") gives "a,b", an empty
 * list gives an empty string, and null stays null.
 */
@SuppressWarnings("SerialVersionUIDInSerializableClass")
class OfferResultListLoaded(private val resultsNumber: Int, private val companiesResultsNumber: Int,
                            private val order: SearchResultOrderType, private val searchVersion: String?,
                            private val company: CompanyId? = null, private val activeExperiments: List<String>? = null) : Event(
    name = "Offer Result List Loaded",
    "list_result_num" to resultsNumber,
    "company_result_number" to companiesResultsNumber,
    "order" to order.trackingName,
    "search_version" to searchVersion,
    "activeExperiments" to activeExperiments?.joinToString(","),
    version = 2
)
