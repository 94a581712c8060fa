/*
 * Parcelable launch input for that screen, holding only a nullable nextId.
 */
package com.zaltafen.app.offersbysearchprefs.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OffersBySearchPrefsParams(
    val nextId: String?
) : Parcelable
