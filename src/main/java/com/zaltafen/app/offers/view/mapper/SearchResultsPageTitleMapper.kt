/*
 * Chooses the search results page title from a query offer. With no keyword and no province it
 * uses the fixed "all" string. With only a province it uses the province value. Otherwise it uses
 * the keyword followed by a formatted province header, or the keyword alone when no province is
 * set.
 */
package com.zaltafen.app.offers.view.mapper

import com.zaltafen.app.base.StringProvider
import com.zaltafen.feature.search.domain.QueryOffer
import net.zaltafen.mobile.android.R

class SearchResultsPageTitleMapper(private val stringProvider: StringProvider) {
	fun getPageTitle(queryOffer: QueryOffer): String {

		return when {
			queryOffer.keyword.hasNoValue() && !queryOffer.hasProvince() ->
				stringProvider.getString(R.string.offers_search_section_all)
			queryOffer.keyword.hasNoValue() && queryOffer.hasProvince() ->
				queryOffer.provinceItem!!.value
			else -> queryOffer.keyword + queryOffer.mapProvince()
		}

	}

	private fun QueryOffer.hasProvince(): Boolean {
		return this.provinceItem != null
	}

	private fun QueryOffer.mapProvince(): String {
		return when {
			!hasProvince() -> ""
			else -> {
				stringProvider.getString(
					R.string.offers_search_section_location_header, provinceItem!!.value
				)
			}
		}
	}

	companion object
}

/**
 * A keyword made only of whitespace counts as missing, the same as null.
 */
private fun String?.hasNoValue(): Boolean = isNullOrBlank()
