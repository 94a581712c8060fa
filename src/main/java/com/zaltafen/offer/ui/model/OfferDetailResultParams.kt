/*
 * Packs an offer detail result into a Parcel field by field, and Creator reads the fields back in
 * the same order, so both sides must change together.
 */
package com.zaltafen.offer.ui.model

import android.os.Parcel
import android.os.Parcelable

data class OfferDetailResultParams(
    val appliedOfferId: String? = null,
    var favoriteId: String? = null,
    var isFavorite: Boolean = false,
) : Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(appliedOfferId)
            writeString(favoriteId)
            // compareTo(false) writes 1 for true and 0 for false, and createFromParcel treats any
            // non-zero value as true.
            writeInt(isFavorite.compareTo(false))
        }
    }

    class Creator : Parcelable.Creator<OfferDetailResultParams> {
        override fun createFromParcel(parcel: Parcel) = OfferDetailResultParams(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OfferDetailResultParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetailResultParams> = Creator()
    }
}
