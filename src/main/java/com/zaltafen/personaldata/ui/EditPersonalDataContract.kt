/*
 * Lets callers launch the edit activity through the Activity Result API and receive a typed result
 * instead of a raw code.
 */
package com.zaltafen.personaldata.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class EditPersonalDataContract : ActivityResultContract<EditPersonalDataParams, EditPersonalDataResult>() {
    override fun createIntent(context: Context, input: EditPersonalDataParams) =
        EditPersonalDataActivity.buildIntent(context, input)

    /**
     * Any code other than Saved's, including RESULT_CANCELED from a back press, becomes Cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        when (resultCode) {
            EditPersonalDataResult.Saved.resultCode -> EditPersonalDataResult.Saved
            else -> EditPersonalDataResult.Cancelled
        }
}
