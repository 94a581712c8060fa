/*
 * Closed result of the search form, either Success or Cancelled, with no payload.
 */
package com.zaltafen.searchform.ui.navigation

sealed class SearchFormResponse {
    data object Success : SearchFormResponse()
    data object Cancelled : SearchFormResponse()
}
