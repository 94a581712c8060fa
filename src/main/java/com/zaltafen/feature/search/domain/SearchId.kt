/*
 * Wraps a Long id as a Parcelable so it can be passed between Android components; it is written
 * and read back as a single long.
 */
package com.zaltafen.feature.search.domain

import android.os.Parcel
import android.os.Parcelable

data class SearchId(val id: Long) : Parcelable {
    companion object {
        @JvmStatic
        fun from(id: Long?): SearchId? {
            // Null input gives null, so an optional raw id maps to an optional SearchId.
            return id?.let { SearchId(id) }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchId> = object : Parcelable.Creator<SearchId> {
            override fun createFromParcel(parcel: Parcel) = SearchId(parcel.readLong())

            override fun newArray(size: Int): Array<SearchId?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }
}
