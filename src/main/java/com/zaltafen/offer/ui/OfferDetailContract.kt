/*
 * Adapts OfferDetailActivity to the Activity Result API. createIntent builds the launch intent
 * through the activity's buildIntent, and parseResult hands off to the activity's parser. When no
 * intent comes back, it falls back to an empty OfferDetailResultParams.
 */
package com.zaltafen.offer.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zaltafen.offer.navigation.OfferDetailParams
import com.zaltafen.offer.navigation.OfferDetailResultParams

internal class OfferDetailContract : ActivityResultContract<OfferDetailParams, OfferDetailResultParams>() {
    override fun createIntent(context: Context, input: OfferDetailParams) =
        OfferDetailActivity.buildIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): OfferDetailResultParams =
        intent?.let(OfferDetailActivity::parseResult) ?: OfferDetailResultParams()

    /**
     * parseResult never reads the result code, so passing -1 does not change the outcome.
     */
    @Deprecated("Utilizado hasta que las APIs den soporte")
    fun parseResult(intent: Intent): OfferDetailResultParams =
        parseResult(-1, intent)
}
