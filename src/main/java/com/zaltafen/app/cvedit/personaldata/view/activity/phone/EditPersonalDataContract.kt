/*
 * Activity-result contract for the personal-data edit screen: the params' scroll flag goes into
 * the launch intent, and the result code alone decides the outcome.
 */
package com.zaltafen.app.cvedit.personaldata.view.activity.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class EditPersonalDataContract :
    ActivityResultContract<EditPersonalDataParams, EditPersonalDataResult>() {

    override fun createIntent(
        context: Context,
        input: EditPersonalDataParams
    ): Intent = EditCvPersonalDataActivity.buildIntent(context, input.scrollToOtherData)

    /**
     * RESULT_OK maps to Saved and every other code maps to Cancelled; the returned intent is
     * ignored.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): EditPersonalDataResult = if (resultCode == Activity.RESULT_OK)
            EditPersonalDataResult.Saved
        else
            EditPersonalDataResult.Cancelled
}
