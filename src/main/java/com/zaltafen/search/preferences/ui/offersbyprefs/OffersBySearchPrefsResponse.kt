/*
 * Parcelable page result that is either Success or Cancel, two stateless objects, so a when over
 * it is exhaustive.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface OffersBySearchPrefsResponse : Parcelable {
    @Parcelize
    data object Success : OffersBySearchPrefsResponse

    @Parcelize
    data object Cancel : OffersBySearchPrefsResponse
}
