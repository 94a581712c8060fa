/*
 * Packs an offer's summary fields into a Parcel and rebuilds them from one, so the object can move
 * between Android components. writeToParcel writes each field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order with no field tags. Adding, removing
 * or reordering a field therefore means changing both lists together. Booleans go in as ints, and
 * the optional rating is preceded by a presence marker.
 */
package com.zaltafen.offer.navigation

import android.os.Parcel
import android.os.Parcelable

data class OfferDetailPreUiModel(
    val offerId: String,
    val title: String,
    val company: String?,
    val place: String,
    val provinceName: String?,
    val salary: String,
    val date: String,
    val numApplication: Long,
    val journey: String,
    val executive: Boolean,
    val priority: Boolean,
    val multiProvince: Boolean,
    val bold: Boolean,
    val logoUrl: String?,
    val rating: OfferDetailCompanyRating? = null,
    val teleworking: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(title)
        dest.writeString(company)
        dest.writeString(place)
        dest.writeString(provinceName)
        dest.writeString(salary)
        dest.writeString(date)
        dest.writeLong(numApplication)
        dest.writeString(journey)
        // Each Boolean is written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (executive) 1 else 0)
        dest.writeInt(if (priority) 1 else 0)
        dest.writeInt(if (multiProvince) 1 else 0)
        dest.writeInt(if (bold) 1 else 0)
        dest.writeString(logoUrl)
        // A 0/1 marker comes first so the reader knows whether rating data follows. For example, a
        // null rating writes only 0, so the next value read is teleworking.
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The rating writes its own fields inline here, so its CREATOR must read back exactly
            // what its writeToParcel writes.
            rating.writeToParcel(dest, flags)
        }
        dest.writeString(teleworking)
    }

    companion object CREATOR : Parcelable.Creator<OfferDetailPreUiModel> {
        /**
         * Reads follow the write order. If offerId, title, place, salary, date or journey reads
         * back as null, the !! throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): OfferDetailPreUiModel = OfferDetailPreUiModel(
            offerId = parcel.readString()!!,
            title = parcel.readString()!!,
            company = parcel.readString(),
            place = parcel.readString()!!,
            provinceName = parcel.readString(),
            salary = parcel.readString()!!,
            date = parcel.readString()!!,
            numApplication = parcel.readLong(),
            journey = parcel.readString()!!,
            executive = parcel.readInt() != 0,
            priority = parcel.readInt() != 0,
            multiProvince = parcel.readInt() != 0,
            bold = parcel.readInt() != 0,
            logoUrl = parcel.readString(),
            rating = if (parcel.readInt() == 0) null else OfferDetailCompanyRating.CREATOR.createFromParcel(parcel),
            teleworking = parcel.readString(),
        )

        override fun newArray(size: Int): Array<OfferDetailPreUiModel?> = arrayOfNulls(size)
    }
}
