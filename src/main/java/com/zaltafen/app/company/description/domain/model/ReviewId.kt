/*
 * Wraps a review's identifier string so it can be passed through an Android Parcel, for example
 * inside a Bundle.
 */
package com.zaltafen.app.company.description.domain.model

import android.os.Parcel
import android.os.Parcelable

class ReviewId(val id: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewId> = object : Parcelable.Creator<ReviewId> {
            // Reads back the string that writeToParcel wrote; the non-null assertion throws if
            // that slot holds null.
            override fun createFromParcel(parcel: Parcel) = ReviewId(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ReviewId?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }
}
