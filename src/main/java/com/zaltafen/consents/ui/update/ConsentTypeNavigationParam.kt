/*
 * Closed set of consent types the update screen can open for; each holds a fixed consentName and
 * is parcelable for intent extras.
 */
package com.zaltafen.consents.ui.update

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConsentTypeNavigationParam(val consentName: String) : Parcelable {
    @Parcelize
    data object PersonalizedAds : ConsentTypeNavigationParam("personalized-ads")

    @Parcelize
    data object SegmentedAdvertising : ConsentTypeNavigationParam("profile-segmentation")
}
