/*
 * Connects the language-edit screen to the activity result API. The launch intent is built from a
 * LanguageParams, and the returned code becomes Saved or Cancelled.
 */
package com.zaltafen.language.ui

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class EditLanguageContract : ActivityResultContract<LanguageParams, EditLanguageResult>() {

	override fun createIntent(context: Context, input: LanguageParams): Intent {
		return EditLanguageActivity.buildIntent(context, input)
	}

	override fun parseResult(resultCode: Int, intent: Intent?): EditLanguageResult {
		return when (resultCode) {
			// Codes 100 and 101 both count as Saved. Any other code, including a plain cancel,
			// gives Cancelled, and the returned intent is never read.
			100,
			101 -> EditLanguageResult.Saved
			else -> EditLanguageResult.Cancelled
		}
	}

}
