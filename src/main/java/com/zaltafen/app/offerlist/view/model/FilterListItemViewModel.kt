/*
 * Holds one selectable option of a filter list and carries it through a Parcel field by field.
 */
package com.zaltafen.app.offerlist.view.model

import android.os.Parcel
import android.os.Parcelable

data class FilterListItemViewModel(
    val key: String,
    val title: String,
    val numberFound: String,
    var isChecked: Boolean
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; the non-null assertions throw if a
     * string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(numberFound)
        // The flag is written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterListItemViewModel> {
            override fun createFromParcel(parcel: Parcel): FilterListItemViewModel {
                return FilterListItemViewModel(parcel)
            }

            override fun newArray(size: Int): Array<FilterListItemViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
