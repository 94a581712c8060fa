package com.zaltafen.base.ui.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Lets the user pick a picture from the device; the result is its uri, or null when cancelled.
 */
class PickPictureContract : ActivityResultContract<Unit, Uri?>() {

    /**
     * CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, as decoding
     * the returned uri needs.
     */
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent?.data?.takeIf { resultCode == Activity.RESULT_OK }
}
