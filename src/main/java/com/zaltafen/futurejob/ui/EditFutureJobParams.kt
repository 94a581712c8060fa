/*
 * A single Parcelable object with no data, used as the edit contract's input.
 */
package com.zaltafen.futurejob.ui

import android.os.Parcel
import android.os.Parcelable

internal object EditFutureJobParams : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int as a placeholder, which createFromParcel must read.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<EditFutureJobParams> {
        override fun createFromParcel(parcel: Parcel): EditFutureJobParams {
            // Reads back the placeholder int so the parcel stays aligned, discards it, and returns
            // the same singleton.
            parcel.readInt()
            return EditFutureJobParams
        }

        override fun newArray(size: Int): Array<EditFutureJobParams?> {
            return arrayOfNulls(size)
        }
    }
}
