/*
 * Wraps the platform TakePicture contract so that callers launch with Unit and get back a Uri
 * instead of a Boolean. The target Uri comes from PhotoUriProvider.
 */
package com.zaltafen.base.ui.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.zaltafen.base.ui.PhotoUriProvider

class TakePictureContract(
    private val photoUriProvider: PhotoUriProvider,
) : ActivityResultContract<Unit, Uri?>() {

    private val takePictureContract = ActivityResultContracts.TakePicture()

    override fun createIntent(context: Context, input: Unit) = takePictureContract.createIntent(
        context = context,
        input = photoUriProvider.photoUri
    )

    /**
     * On success this reads photoUri again, so the provider must return the same Uri it gave to
     * createIntent. A false result yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (takePictureContract.parseResult(resultCode, intent)) {
            photoUriProvider.photoUri
        } else {
            null
        }
}
