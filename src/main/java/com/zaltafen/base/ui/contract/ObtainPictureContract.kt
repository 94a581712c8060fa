/*
 * Combines the pick and take picture contracts behind one launcher. ObtainPictureParams chooses
 * which intent is built.
 */
package com.zaltafen.base.ui.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class ObtainPictureContract(
    private val pickPictureContract: PickPictureContract,
    private val takePictureContract: TakePictureContract
) : ActivityResultContract<ObtainPictureParams, Uri?>() {

    override fun createIntent(context: Context, input: ObtainPictureParams) = when(input) {
        ObtainPictureParams.PickPicture -> pickPictureContract.createIntent(context, Unit)
        ObtainPictureParams.TakePicture -> takePictureContract.createIntent(context, Unit)
    }

    /**
     * The pick contract parses first, and the take contract's result is used only when the pick
     * contract returns null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        pickPictureContract.parseResult(resultCode, intent)
            ?: takePictureContract.parseResult(resultCode, intent)
}
