/*
 * Holds a label and its list of ids and makes them Parcelable by hand: writeToParcel writes the
 * label then the ids, and Creator, exposed through CREATOR, reads them back in that order.
 */
package com.zaltafen.search.preferences.domain.model

import android.os.Parcel
import android.os.Parcelable

data class JobPositionItem(val label: String, val ids: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeStringList(ids)
    }

    class Creator : Parcelable.Creator<JobPositionItem> {
        /**
         * The !! operators throw if either value reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): JobPositionItem = JobPositionItem(
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<JobPositionItem>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobPositionItem> = Creator()
    }
}
