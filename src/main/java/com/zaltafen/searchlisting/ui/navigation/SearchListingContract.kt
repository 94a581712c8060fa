/*
 * Lets a caller launch SearchListingActivity through the Activity Result API and read back the
 * search form parameters it returns under the "SearchFormParams" extra.
 */
package com.zaltafen.searchlisting.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.searchlisting.ui.SearchFormParams
import com.zaltafen.searchlisting.ui.SearchListingActivity
import com.zaltafen.searchlisting.ui.model.SearchListingParams

class SearchListingContract : ActivityResultContract<SearchListingParams, SearchListingResult>() {

    override fun createIntent(context: Context, input: SearchListingParams): Intent =
        SearchListingActivity.buildIntent(context, input)

    /**
     * The result code is not read. A null intent or a missing extra gives a SearchListingResult
     * with null params.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): SearchListingResult = SearchListingResult(
        searchFormParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "SearchFormParams",
                SearchFormParams::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra("SearchFormParams")
        }
    )
}
