/*
 * Parcelable input that names the offer to apply to, with an optional referer and recommender and
 * a CV-module flag.
 */
package com.zaltafen.app.apply.view.navigation

import android.os.Parcelable
import com.zaltafen.base.referrer.OfferReferer
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferApplyParams(
    val offerId: String,
    val offerTitle: String,
    val referer: OfferReferer?,
    val recommender: String?,
    val hasPersonalCvModule: Boolean,
) : Parcelable
