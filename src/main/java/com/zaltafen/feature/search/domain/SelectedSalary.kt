/*
 * Pairs a salary amount with a FilterSalaryPeriod. It is parcelled as an int followed by the
 * period's name, and read back in that same order.
 */
package com.zaltafen.feature.search.domain

import android.os.Parcel
import android.os.Parcelable

data class SelectedSalary(val value: Int, val period: FilterSalaryPeriod) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedSalary> = object : Parcelable.Creator<SelectedSalary> {
            override fun createFromParcel(source: Parcel): SelectedSalary {
                return SelectedSalary(
                    source.readInt(),
                    FilterSalaryPeriod.valueOf(source.readString() as String)
                )
            }

            override fun newArray(size: Int): Array<SelectedSalary?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(period.name)
    }
}
