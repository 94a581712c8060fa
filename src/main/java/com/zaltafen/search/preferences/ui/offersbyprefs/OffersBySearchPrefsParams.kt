/*
 * Parcelable page argument holding one optional nextId.
 */
package com.zaltafen.search.preferences.ui.offersbyprefs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffersBySearchPrefsParams(
    val nextId: String?,
) : Parcelable
