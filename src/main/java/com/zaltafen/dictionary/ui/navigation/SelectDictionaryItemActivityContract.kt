/*
 * Wraps the launch and result of SelectDictionaryItemActivity. createIntent hands the params to
 * its buildIntent, and parseResult turns the returned Intent into Success or Cancelled.
 */
package com.zaltafen.dictionary.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.dictionary.ui.SelectDictionaryItemActivity
import com.zaltafen.dictionary.ui.model.DictionaryItemResponse
import com.zaltafen.dictionary.ui.navigation.SelectDictionaryItemResponse.Cancelled
import com.zaltafen.dictionary.ui.navigation.SelectDictionaryItemResponse.Success

/** Clase que se debe extender de un [ActivityResultContract] para
 * obtener en result de tipo [SelectDictionaryItemResponse]
 */
class SelectDictionaryItemActivityContract
    : ActivityResultContract<SelectDictionaryItemParams, SelectDictionaryItemResponse>() {
    override fun createIntent(context: Context, input: SelectDictionaryItemParams): Intent {
        return SelectDictionaryItemActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SelectDictionaryItemResponse {
        // Any result code other than RESULT_CANCELED counts, as long as an Intent came back;
        // RESULT_OK with a null Intent still yields Cancelled.
        val hasResult = resultCode != Activity.RESULT_CANCELED && intent != null

        return if (hasResult) {
            // Both extras are required here: if the dictionary id or the item is missing, this
            // throws instead of returning Cancelled.
            val dictionaryId = intent!!.getStringExtra("result-dictionary-id")!!
            val dictionaryItemResponse = intent.getParcelableExtra<DictionaryItemResponse>(
                "result-dictionary-item"
            )!!
            Success(dictionaryId, dictionaryItemResponse)
        } else {
            Cancelled
        }
    }
}
