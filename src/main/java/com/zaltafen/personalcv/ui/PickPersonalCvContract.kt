package com.zaltafen.personalcv.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.personalcv.domain.model.PersonalCvFileTypes

/**
 * Opens the system picker for a document of an accepted CV type; a cancelled pick gives null.
 */
class PickPersonalCvContract : ActivityResultContract<Unit, Uri?>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(PersonalCvFileTypes.MIME_TYPES.first())
            .putExtra(Intent.EXTRA_MIME_TYPES, PersonalCvFileTypes.MIME_TYPES)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent?.data.takeIf { resultCode == android.app.Activity.RESULT_OK }
}
