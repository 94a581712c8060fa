package com.zaltafen.app.offerconsent.view.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The offer whose consent page is shown, and the consent the user is asked for.
 */
@Parcelize
data class OfferConsentParams(val offerId: String, val consentName: String) : Parcelable
