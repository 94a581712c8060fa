/*
 * Carries one filter type with its selected string values across a Parcel, writing the enum by
 * name and then the list; CREATOR reads both back in that same order.
 */
package com.zaltafen.filters.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.filters.domain.model.FilterType

/**
 * Param class used to pass multiple values of a filtering type.
 */
data class FilterParam(val type: FilterType, val values: List<String>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterParam> {
            // Reading must follow the order writeToParcel uses, and a type name unknown to
            // FilterType makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = FilterParam(
                FilterType.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!
            )
            override fun newArray(size: Int): Array<FilterParam?> = arrayOfNulls(size)
        }
    }
}
