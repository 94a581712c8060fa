/*
 * Parcelable arguments passed to the apply activity; the referer and the recommender may be null.
 */
package com.zaltafen.apply.ui.navigation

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
