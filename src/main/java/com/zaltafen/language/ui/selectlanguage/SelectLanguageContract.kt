/*
 * Wraps launching SelectLanguageActivity as an activity-result contract. It takes no input and
 * maps the returned code and intent to Selected or Cancelled.
 */
package com.zaltafen.language.ui.selectlanguage

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class SelectLanguageContract : ActivityResultContract<Unit, SelectLanguageResult>() {

    override fun createIntent(context: Context, input: Unit) =
        SelectLanguageActivity.buildIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): SelectLanguageResult {
        // Any code other than RESULT_OK, including a back press, becomes Cancelled.
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val params = intent?.getParcelableExtra<SelectLanguageResultParams>("result_params")
                if (params != null) {
                    SelectLanguageResult.Selected(params)
                } else {
                    // Throws IllegalStateException when an OK result has no intent or no params
                    // under the key.
                    error("")
                }
            }
            else -> SelectLanguageResult.Cancelled
        }
    }
}
