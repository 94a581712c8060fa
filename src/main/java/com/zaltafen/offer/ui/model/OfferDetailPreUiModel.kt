/*
 * Preview data for an offer, passed as a Parcelable on its own or embedded inline in
 * OfferDetailParams.WithUiModel. writeToParcel writes the fields one after another in declaration
 * order, and Creator reads them back in that same order. Adding, removing or reordering a field
 * therefore means changing both methods together.
 */
package com.zaltafen.offer.ui.model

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
    val rating: CompanyRating? = null,
    val teleworking: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetailPreUiModel> = Creator()
    }

    class Creator : Parcelable.Creator<OfferDetailPreUiModel> {
        /**
         * Non-null String fields use a non-null assertion, so a null in any of those slots throws
         * instead of building a model; nullable fields such as company keep null.
         */
        override fun createFromParcel(parcel: Parcel) =
            OfferDetailPreUiModel(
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
                rating = parcel.readParcelable(OfferDetailPreUiModel::class.java.classLoader),
                teleworking = parcel.readString()
            )

        override fun newArray(size: Int): Array<OfferDetailPreUiModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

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
        // Booleans are sent as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (executive) 1 else 0)
        dest.writeInt(if (priority) 1 else 0)
        dest.writeInt(if (multiProvince) 1 else 0)
        dest.writeInt(if (bold) 1 else 0)
        dest.writeString(logoUrl)
        // rating is written with its class name so readParcelable can rebuild it using this
        // class's loader; a null rating is written and read back as null.
        dest.writeParcelable(rating, flags)
        dest.writeString(teleworking)
    }
}
