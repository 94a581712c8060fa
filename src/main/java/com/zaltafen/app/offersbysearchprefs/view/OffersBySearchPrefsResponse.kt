/*
 * Parcelable outcome of that screen: one of two data-free singletons, Success or Cancel.
 */
package com.zaltafen.app.offersbysearchprefs.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class OffersBySearchPrefsResponse : Parcelable {
    @Parcelize
    object Success : OffersBySearchPrefsResponse()

    @Parcelize
    object Cancel : OffersBySearchPrefsResponse()
}
