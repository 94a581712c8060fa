package com.zaltafen.app.normalization.domain.model

import android.os.Parcel
import android.os.Parcelable

data class NormalizationValueId(val value: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NormalizationValueId> {
        /**
         * Reads back the string that writeToParcel wrote; a null here throws instead of making an
         * id with no value.
         */
        override fun createFromParcel(parcel: Parcel) = NormalizationValueId(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<NormalizationValueId>(size)
    }
}
