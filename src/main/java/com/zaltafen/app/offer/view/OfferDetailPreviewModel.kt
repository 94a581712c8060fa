/*
 * Carries an offer's summary fields for a detail preview and makes them Parcelable, so they can be
 * passed between Android components. writeToParcel writes every field in constructor order, and
 * CREATOR.createFromParcel must read them back in exactly that order with matching types. Booleans
 * travel as ints, and the optional rating is preceded by a presence flag.
 */
package com.zaltafen.app.offer.view

import android.os.Parcel
import android.os.Parcelable

import com.zaltafen.app.rating.domain.CompanyRating

data class OfferDetailPreviewModel(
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
        val urgent: Boolean,
        val priority: Boolean,
        val bold: Boolean,
        val logoUrl: String?,
        val rating: CompanyRating?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferDetailPreviewModel> {
            // Required strings are asserted with !!, so a null read for any of them throws
            // NullPointerException; company, provinceName and logoUrl may read back null.
            override fun createFromParcel(parcel: Parcel): OfferDetailPreviewModel {
                return OfferDetailPreviewModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() != 0) CompanyRating.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<OfferDetailPreviewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(offerId)
            parcel.writeString(title)
            parcel.writeString(company)
            parcel.writeString(place)
            parcel.writeString(provinceName)
            parcel.writeString(salary)
            parcel.writeString(date)
            parcel.writeLong(numApplication)
            parcel.writeString(journey)
            // Each flag becomes 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (executive) 1 else 0)
            parcel.writeInt(if (urgent) 1 else 0)
            parcel.writeInt(if (priority) 1 else 0)
            parcel.writeInt(if (bold) 1 else 0)
            parcel.writeString(logoUrl)
            // A 1 or 0 marker tells the reader whether CompanyRating's own fields follow; a null
            // rating writes only 0.
            if (rating != null) {
                parcel.writeInt(1)
                rating.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
    }

    override fun describeContents(): Int {
        return 0
    }
}
