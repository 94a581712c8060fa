/*
 * Wraps an application's string id in a Parcelable value so it can pass through Android Parcels:
 * writeToParcel writes the one string, and Creator reads it back in the same position.
 */
package com.zaltafen.app.applications.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ApplicationId(val id: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationId> = Creator()
    }

    class Creator : Parcelable.Creator<ApplicationId> {
        /**
         * Reads the single string writeToParcel wrote, and throws if that slot holds null.
         */
        override fun createFromParcel(source: Parcel): ApplicationId =
            ApplicationId(source.readString()!!)

        override fun newArray(size: Int): Array<ApplicationId?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }
}
