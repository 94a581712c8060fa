/*
 * Wraps a Long search identifier in a Parcelable value type whose equality and hash depend only on
 * the id, so it can pass between Android components.
 */
package com.zaltafen.search.domain.model

import android.os.Parcel
import android.os.Parcelable

class SearchId(val id: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchId) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "SearchId(id=$id)"
    }

    /**
     * Only the id is written, as one Long, which is what createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchId> = object : Parcelable.Creator<SearchId> {
            override fun createFromParcel(parcel: Parcel) = SearchId(parcel.readLong())
            override fun newArray(size: Int): Array<SearchId?> = arrayOfNulls(size)
        }

        /**
         * A null input gives null; otherwise the value is wrapped, e.g. from(5) gives
         * SearchId(id=5).
         */
        fun from(id: Long?): SearchId? = id?.let(::SearchId)
    }
}
