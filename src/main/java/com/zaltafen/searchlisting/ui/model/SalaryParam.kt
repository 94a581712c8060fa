/*
 * Wraps a salary amount and period as a Parcelable so it can travel through Android parcels, and
 * converts to and from the domain SelectedSalary. Equality and hashing both use both fields.
 */
package com.zaltafen.searchlisting.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.searchlisting.domain.model.SelectedSalary

class SalaryParam(val value: Int, val period: SalaryRangeKey): Parcelable {

    fun toSelectedSalary(): SelectedSalary = SelectedSalary(value, period)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalaryParam) return false

        if (value != other.value) return false
        if (period != other.period) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value
        // Combines the fields with a multiplier of 31. For example, value 2 gives 62 plus the
        // period hash.
        result = 31 * result + period.hashCode()
        return result
    }

    override fun toString(): String {
        return "SalaryParam(value=$value, period=$period)"
    }

    /**
     * Writes the amount first and then the period by its enum name, and createFromParcel reads
     * them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeString(period.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SalaryParam> = Creator()
        /**
         * A null input gives null rather than throwing.
         */
        fun from(selectedSalary: SelectedSalary?): SalaryParam? =
            selectedSalary?.let { SalaryParam(selectedSalary.value, selectedSalary.period) }
    }

    class Creator : Parcelable.Creator<SalaryParam> {
        override fun createFromParcel(parcel: Parcel) =
            SalaryParam(parcel.readInt(), SalaryRangeKey.valueOf(parcel.readString()!!))
        override fun newArray(size: Int) = arrayOfNulls<SalaryParam>(size)
    }

}
