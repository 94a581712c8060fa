/*
 * Parcels a salary amount with its range key, writing the Int and then the enum name; CREATOR
 * reads them back in that order.
 */
package com.zaltafen.filters.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.filters.domain.model.SalaryRangeKey

/**
 * Param class holding a salary value and its range.
 */
data class SalaryFilterParam(val value: Int, val range: SalaryRangeKey) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(range.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalaryFilterParam> {
            // The field order here must mirror writeToParcel, because FiltersNavigationParams
            // reads this record inline from its own Parcel.
            override fun createFromParcel(parcel: Parcel) = SalaryFilterParam(
                parcel.readInt(),
                SalaryRangeKey.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<SalaryFilterParam?> = arrayOfNulls(size)
        }
    }
}
