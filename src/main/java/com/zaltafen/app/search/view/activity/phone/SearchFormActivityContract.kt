/*
 * Activity-result contract that opens the search form without any input and reports only whether
 * it finished with RESULT_OK.
 */
package com.zaltafen.app.search.view.activity.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.searchform.ui.SearchFormActivity

class SearchFormActivityContract : ActivityResultContract<Void?, SearchFormResponse>() {

	override fun createIntent(context: Context, input: Void?): Intent =
		SearchFormActivity.createIntent(context)

	/**
	 * The result intent is ignored; any code other than RESULT_OK yields Cancelled.
	 */
	override fun parseResult(resultCode: Int, intent: Intent?): SearchFormResponse =
		if (resultCode == Activity.RESULT_OK)
			SearchFormResponse.Success
		else
			SearchFormResponse.Cancelled
}
