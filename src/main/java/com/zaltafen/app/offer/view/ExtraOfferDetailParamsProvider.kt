/*
 * Reads OfferDetailParams from the activity's intent extras under the given key; a missing intent,
 * extras or value makes the cast throw.
 */
package com.zaltafen.app.offer.view

import android.app.Activity
import com.zaltafen.offer.ui.model.OfferDetailParams

class ExtraOfferDetailParamsProvider(private val activity: Activity, private val key: String): () -> OfferDetailParams {
    override fun invoke() = activity.intent?.extras?.get(key) as OfferDetailParams
}
