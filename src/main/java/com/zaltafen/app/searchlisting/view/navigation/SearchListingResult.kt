/*
 * Carries what the search listing screen returned, as parsed by SearchListingContract.
 */
package com.zaltafen.app.searchlisting.view.navigation

data class SearchListingResult(
	val clearKeyword: Boolean,
	val keyword: String,
	val normalizedJobTitleIds: List<String>,
	val provinceKey: String?
)
