/*
 * Identifies a company by realm, type and company code, turns it into a colon-separated string,
 * and carries it between Android components through a Parcel. Equality and hashing use all three
 * fields. The order in which fields are read back from the parcel must match the order in which
 * they are written.
 */
package com.zaltafen.app.sdrn

import android.os.Parcel
import android.os.Parcelable

class CompanySDRN(private val realm: String, private val type: String, val companyCode: String) : Parcelable {

    /**
     * For example, realm r, type company_profile and code 42 give "sdrn:r:company_profile:42".
     */
    override fun toString(): String {
        return "sdrn:$realm:$type:$companyCode"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanySDRN) return false
        return realm == other.realm && type == other.type && companyCode == other.companyCode
    }

    override fun hashCode(): Int {
        var result = realm.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + companyCode.hashCode()
        return result
    }

    /**
     * Writes the realm, type and code in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(realm)
            writeString(type)
            writeString(companyCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanySDRN> {
        override fun createFromParcel(parcel: Parcel): CompanySDRN {
            // The non-null assertions throw if the parcel yields null where a field was expected.
            return CompanySDRN(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompanySDRN?> {
            return arrayOfNulls(size)
        }
    }
}
