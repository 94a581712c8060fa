/*
 * Carries the search form parameters returned by the listing screen, or null.
 */
package com.zaltafen.searchlisting.ui.navigation

import com.zaltafen.searchlisting.ui.SearchFormParams

data class SearchListingResult(val searchFormParams: SearchFormParams?)
