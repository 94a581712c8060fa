/*
 * Holds a company identifier made of realm, type and code, renders it as a colon-separated string
 * and can be passed in a Parcel; equality and hashing use all three fields.
 */
package com.zaltafen.base.sdrn

import android.os.Parcel
import android.os.Parcelable

class CompanySDRN(
    private val realm: String,
    private val type: String,
    val companyCode: String
) : Parcelable {

    /**
     * Gives four colon-separated parts, the form SDRNFactory.parseCompanySDRN splits back into
     * realm, type and code.
     */
    override fun toString(): String = "sdrn:$realm:$type:$companyCode"

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanySDRN) return false

        if (realm != other.realm) return false
        if (type != other.type) return false
        if (companyCode != other.companyCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = realm.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + companyCode.hashCode()
        return result
    }

    /**
     * Write order must match the read order in createFromParcel, or fields land in the wrong
     * constructor slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(realm)
        dest.writeString(type)
        dest.writeString(companyCode)
    }

    companion object CREATOR : Parcelable.Creator<CompanySDRN> {
        /**
         * Each readString must return non-null; a missing string throws NullPointerException
         * through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel) = CompanySDRN(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CompanySDRN?> = arrayOfNulls(size)
    }
}
