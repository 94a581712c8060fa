/*
 * Holds the one id the report-offer screen needs and implements Parcelable by hand so it can
 * travel inside an Intent.
 */
package com.zaltafen.reportoffer.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class ReportOfferParams(val newBOId: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(newBOId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportOfferParams> =
            object : Parcelable.Creator<ReportOfferParams> {
                override fun createFromParcel(parcel: Parcel) =
                    ReportOfferParams(
                        newBOId = parcel.readString() as String
                    )

                override fun newArray(size: Int) = arrayOfNulls<ReportOfferParams?>(size)
            }
    }
}
