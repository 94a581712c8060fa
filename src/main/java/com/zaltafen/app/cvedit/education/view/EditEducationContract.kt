/*
 * Activity-result contract that launches EditEducationActivity with any EducationParams and turns
 * the returned code into a CvNavigationResult.
 */
package com.zaltafen.app.cvedit.education.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.cv.ui.CvNavigationResult
import com.zaltafen.education.ui.education.EducationParams

class EditEducationContract: ActivityResultContract<EducationParams, CvNavigationResult>() {

	override fun createIntent(context: Context, input: EducationParams): Intent =
		EditEducationActivity.buildIntent(context, input)

	/**
	 * Only RESULT_OK maps to Saved(false); any other code becomes Cancelled, and the returned
	 * intent is ignored.
	 */
	override fun parseResult(resultCode: Int, intent: Intent?): CvNavigationResult =
		if (resultCode == Activity.RESULT_OK) CvNavigationResult.Saved(false) else CvNavigationResult.Cancelled
}
