/*
 * Moves an optional applied offer id, an optional favorite id and a favorite flag through a
 * Parcel. writeToParcel and CREATOR.createFromParcel handle the three values in the same fixed
 * order, so they must change together.
 */
package com.zaltafen.offer.navigation

import android.os.Parcel
import android.os.Parcelable

data class OfferDetailResultParams(
    val appliedOfferId: String? = null,
    val favoriteId: String? = null,
    val isFavorite: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appliedOfferId)
        dest.writeString(favoriteId)
        // The flag is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OfferDetailResultParams> {
        override fun createFromParcel(parcel: Parcel): OfferDetailResultParams = OfferDetailResultParams(
            appliedOfferId = parcel.readString(),
            favoriteId = parcel.readString(),
            isFavorite = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<OfferDetailResultParams?> = arrayOfNulls(size)
    }
}
