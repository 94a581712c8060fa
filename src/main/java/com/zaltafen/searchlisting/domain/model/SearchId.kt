/*
 * Wraps a Long id so it can pass through Android Parcels as a single long, and compares by value.
 */
package com.zaltafen.searchlisting.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class SearchId(val id: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    /**
     * Two ids are equal exactly when their longs match, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchId) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "SearchId(id=$id)"
    }

    companion object {

        /**
         * A null input gives null, so optional ids stay optional.
         */
        @JvmStatic
        fun from(id: Long?) = id?.let { SearchId(it) }

        @JvmField
        val CREATOR: Creator<SearchId> = object : Creator<SearchId> {
            // Reads back the one long that writeToParcel wrote.
            override fun createFromParcel(source: Parcel): SearchId {
                return SearchId(source.readLong())
            }

            override fun newArray(size: Int): Array<SearchId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
