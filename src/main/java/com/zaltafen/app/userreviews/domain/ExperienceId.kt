/*
 * Wraps an experience id string so it can travel through a Parcel, which holds only that one
 * string.
 */
package com.zaltafen.app.userreviews.domain

import android.os.Parcel
import android.os.Parcelable

class ExperienceId(val id: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperienceId> = object : Parcelable.Creator<ExperienceId> {
            override fun createFromParcel(parcel: Parcel): ExperienceId {
                // Reads back the single string written by writeToParcel; the non-null assertion
                // throws if the parcel holds null there.
                return ExperienceId(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ExperienceId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
