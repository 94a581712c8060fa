/*
 * Carries a selected salary amount and period across Android parcels, converting to and from the
 * domain SelectedSalary, with the period sent as its enum name.
 */
package com.zaltafen.app.searchlisting.view.navigation

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.searchlisting.domain.model.SelectedSalary

data class SalaryParam(
    val value: Int,
    val period: SalaryRangeKey,
) : Parcelable {
    fun toSelectedSalary() = SelectedSalary(value, period)

    companion object {
        fun from(selectedSalary: SelectedSalary?): SalaryParam? {
            // A null selection yields a null param rather than a default salary.
            selectedSalary ?: return null

            return SalaryParam(selectedSalary.value, selectedSalary.period)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SalaryParam> = object : Parcelable.Creator<SalaryParam> {
            override fun createFromParcel(parcel: Parcel) = SalaryParam(
                parcel.readInt(),
                SalaryRangeKey.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int) = arrayOfNulls<SalaryParam?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.value)
        dest.writeString(this.period.name)
    }
}
