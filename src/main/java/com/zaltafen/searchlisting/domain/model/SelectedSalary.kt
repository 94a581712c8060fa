/*
 * Holds a salary amount with its range period and writes both into an Android Parcel by hand,
 * storing the period by its enum name.
 */
package com.zaltafen.searchlisting.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.filters.domain.model.SalaryRangeKey

@Deprecated("")
data class SelectedSalary(
    val value: Int,
    val period: SalaryRangeKey
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedSalary> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(value)
            writeString(period.name)
        }
    }

    class Creator : Parcelable.Creator<SelectedSalary> {
        override fun createFromParcel(parcel: Parcel): SelectedSalary {
            // Values are read in the order writeToParcel wrote them. valueOf throws
            // IllegalArgumentException if the stored name matches no SalaryRangeKey constant.
            return SelectedSalary(parcel.readInt(), SalaryRangeKey.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SelectedSalary?> {
            return arrayOfNulls(size)
        }
    }
}
