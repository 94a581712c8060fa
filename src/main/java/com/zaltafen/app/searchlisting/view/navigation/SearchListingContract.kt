/*
 * Launches the search listing screen and reads back its result for ActivityResultContract callers.
 * createIntent picks the Compose or legacy activity from the feature flag. parseResult turns the
 * returned result code and extras into a SearchListingResult.
 */
package com.zaltafen.app.searchlisting.view.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.app.searchlisting.view.SearchListingLegacyActivity
import com.zaltafen.searchlisting.ui.SearchListingActivity
import com.zaltafen.searchlisting.ui.experiment.SearchListingComposeFeatureFlag
import com.zaltafen.searchlisting.ui.model.SearchListingParams

/**
 * The flag is read on every createIntent call, so each launch follows its current value. In
 * parseResult, a null intent or a missing extra gives an empty keyword, an empty id list and a
 * null province. Job title ids arrive as one string split on "###", so "a###b" gives [a, b].
 */
class SearchListingContract(
	private val searchListingComposeFeatureFlag: SearchListingComposeFeatureFlag,
) : ActivityResultContract<SearchListingParams, SearchListingResult>() {

	override fun createIntent(context: Context, input: SearchListingParams): Intent =
		if (searchListingComposeFeatureFlag.isEnabled()) {
			SearchListingActivity.buildIntent(context, input)
		} else {
			SearchListingLegacyActivity.buildIntent(context, input)
		}

	// Result code 333 signals that the keyword was cleared
	override fun parseResult(resultCode: Int, intent: Intent?) = SearchListingResult(
		resultCode == 333,
		intent?.getStringExtra("SearchListingKeyword") ?: "",
		intent?.getStringExtra("SearchListingNormalizedJobTitleIds")?.split("###") ?: emptyList(),
		intent?.getStringExtra("SearchListingProvinceId")
	)

}
