/*
 * A Screen analytics event on the ADS channel that carries the page type, whether autocomplete was
 * used, and the keyword as properties.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen

public class SearchListingViewed(
    autocomplete: Boolean,
    keyword: String,
    pageType: String,
) : Screen(
    name = "Offer Result List Viewed",
    channel = Channel.ADS,
    extraProperties = arrayOf(
        "page_type" to pageType,
        "search_with_autocomplete" to autocomplete,
        "keyword" to keyword,
    )
)
