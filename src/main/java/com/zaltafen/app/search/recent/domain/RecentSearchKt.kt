@file:JvmName("RecentSearchKt")

package com.zaltafen.app.search.recent.domain

import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer

/**
 * Replays a stored search as a query tagged with the home recent-search referer.
 */
fun RecentSearch.toQueryOffer() = QueryOffer(
    id = id,
    keyword = keyword,
    provinceItem = provinceItem,
    categoryItem = categoryItem,
    zonaTracy = OfferReferer.HomeRecentSearch
)
