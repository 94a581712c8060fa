/*
 * A job offer list item that carries ten text fields (company, date, description, id, location,
 * salary, title, url, board and type) and can be flattened into an Android Parcel and rebuilt from
 * one. writeToParcel writes the fields as strings in declaration order. CREATOR.createFromParcel
 * reads them back by position in that same order, so changing the order on one side only would put
 * values into the wrong fields.
 */
package com.zaltafen.offerlist.ui.model

import android.os.Parcel
import android.os.Parcelable

data class AggregatorOfferItemUiModel(
    val company: String?,
    val date: String,
    private val description: String?,
    val id: String,
    val location: String?,
    val salary: String?,
    val title: String,
    private val url: String,
    val jobBoard: String?,
    private val jobType: String?,
) : OfferListLegacyItemUiModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(company)
        parcel.writeString(date)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(location)
        parcel.writeString(salary)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(jobBoard)
        parcel.writeString(jobType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AggregatorOfferItemUiModel> {
        /**
         * The date, id, title and url fields are non-null, so they are unwrapped with !!. A parcel
         * holding null at any of those four positions throws a NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): AggregatorOfferItemUiModel {
            // Read in the same order as writeToParcel
            return AggregatorOfferItemUiModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AggregatorOfferItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
