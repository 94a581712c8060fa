package com.zaltafen.app.offer.view

import android.app.Activity
import com.zaltafen.offer.ui.model.OfferDetailParams

// Reads a required extra from the activity intent; a missing value fails the cast.
class OfferDetailParamsExtra(private val activity: Activity, private val key: String) : () -> OfferDetailParams {

    /**
     * Null intent or extras yields null, and the non-null cast then throws.
     */
    override fun invoke() =  activity.intent?.extras?.get(key) as OfferDetailParams

}
