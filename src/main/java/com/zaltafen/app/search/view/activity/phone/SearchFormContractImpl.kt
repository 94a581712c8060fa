/*
 * Builds the launch intent for the search form screen. It picks the Compose-based
 * SearchFormActivity when the feature flag is enabled and the legacy activity otherwise, and the
 * Unit input carries no data.
 */
package com.zaltafen.app.search.view.activity.phone

import android.content.Context
import android.content.Intent
import com.zaltafen.searchform.ui.SearchFormActivity
import com.zaltafen.searchform.ui.experiment.SearchFormComposeFeatureFlag
import com.zaltafen.searchform.ui.navigation.SearchFormContract

class SearchFormContractImpl(
    private val searchFormComposeFeatureFlag: SearchFormComposeFeatureFlag
) : SearchFormContract() {
    override fun createIntent(context: Context, input: Unit): Intent {

        return if (searchFormComposeFeatureFlag.isEnabled) {
            SearchFormActivity.createIntent(context = context)
        } else {
            SearchFormLegacyActivity.buildIntent(context)
        }
    }
}
