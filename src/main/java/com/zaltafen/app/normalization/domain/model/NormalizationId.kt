package com.zaltafen.app.normalization.domain.model

import android.os.Parcel
import android.os.Parcelable

data class NormalizationId(val value: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NormalizationId> {
        /**
         * Reads back the string that writeToParcel wrote; a null here throws instead of making an
         * id with no value.
         */
        override fun createFromParcel(parcel: Parcel) = NormalizationId(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<NormalizationId>(size)
    }
}
