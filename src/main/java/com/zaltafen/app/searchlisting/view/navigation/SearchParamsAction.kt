/*
 * Defines follow-up actions that a search listing can carry as parcelable navigation data;
 * DeleteAlert holds one search id, written and read back as a single long.
 */
package com.zaltafen.app.searchlisting.view.navigation

import android.os.Parcel
import android.os.Parcelable

sealed class SearchParamsAction : Parcelable {
    data class DeleteAlert(val searchId: Long) : SearchParamsAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(searchId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeleteAlert> = object : Parcelable.Creator<DeleteAlert> {
                override fun createFromParcel(parcel: Parcel) = DeleteAlert(parcel.readLong())

                override fun newArray(size: Int) = arrayOfNulls<DeleteAlert?>(size)
            }
        }
    }
}
