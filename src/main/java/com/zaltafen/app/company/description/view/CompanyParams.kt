/*
 * Bundles what a company screen is opened with (the company SDRN, an optional logo URL, an
 * optional starting tab and an optional command) so it can travel in a Parcel. Writing and reading
 * follow one fixed field order, and each nullable enum is stored as a 0/1 presence flag followed
 * by its constant name. Equality and hashing cover all four fields.
 */
package com.zaltafen.app.company.description.view

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.base.sdrn.CompanySDRN

class CompanyParams(
    val sdrn: CompanySDRN,
    val logoUrl: String?,
    val destination: CompanyTabDestination?,
    val command: CompanyParamsCommand?
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyParams) return false

        if (sdrn != other.sdrn) return false
        if (logoUrl != other.logoUrl) return false
        if (destination != other.destination) return false
        if (command != other.command) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sdrn.hashCode()
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (command?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CompanyParams(sdrn=$sdrn, logoUrl=$logoUrl, destination=$destination, command=$command)"
    }

    /**
     * The order is SDRN, logo URL, destination flag and name, then command flag and name.
     * createFromParcel reads in exactly this order, so any change here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sdrn, flags)
        dest.writeString(logoUrl)
        if (destination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(destination.name)
        }
        if (command == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(command.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyParams> {
        /**
         * A flag of 0 gives null without reading a string. Otherwise valueOf rebuilds the constant
         * from the stored name and throws if no constant has that name.
         */
        override fun createFromParcel(parcel: Parcel) = CompanyParams(
            parcel.readParcelable<CompanySDRN>(CompanyParams::class.java.classLoader) as CompanySDRN,
            parcel.readString(),
            if (parcel.readInt() == 0) null else CompanyTabDestination.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else CompanyParamsCommand.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<CompanyParams>(size)
    }
}
