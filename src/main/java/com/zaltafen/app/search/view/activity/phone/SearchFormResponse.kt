/*
 * Closed set of outcomes a search form launch reports: success or cancellation.
 */
package com.zaltafen.app.search.view.activity.phone

sealed class SearchFormResponse {
	data object Success : SearchFormResponse()
	data object Cancelled : SearchFormResponse()
}
