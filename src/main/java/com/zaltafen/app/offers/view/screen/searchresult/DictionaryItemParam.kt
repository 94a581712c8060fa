/*
 * Carries an id, an optional key and a required value between Android components as a Parcelable,
 * writing the fields in a fixed order that the private constructor, called through CREATOR, reads
 * back in the same order.
 */
package com.zaltafen.app.offers.view.screen.searchresult

import android.os.Parcel
import android.os.Parcelable

data class DictionaryItemParam(
    val id: Int,
    val key: String?,
    val value: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DictionaryItemParam> = object : Parcelable.Creator<DictionaryItemParam> {
            override fun createFromParcel(source: Parcel): DictionaryItemParam = DictionaryItemParam(source)
            override fun newArray(size: Int): Array<DictionaryItemParam?> = arrayOfNulls(size)
        }
    }

    /**
     * The read order must match writeToParcel, and a null value read from the parcel throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeString(value)
    }
}
