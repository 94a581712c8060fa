/*
 * Parcelable arguments for the experience review screen, serialized by hand; writeToParcel and
 * createFromParcel must keep one field order: two strings, a cvUpdated int, then the optional
 * rating.
 */
package com.zaltafen.app.cvedit.review.view

import android.os.Parcel
import android.os.Parcelable

internal data class ExperienceReviewParams(val experienceId: String,
                                           val companyName: String,
                                           val cvUpdated: Boolean = false,
                                           val selectedRating:Float? = null): Parcelable {

    companion object CREATOR : Parcelable.Creator<ExperienceReviewParams> {
        /**
         * The !! reads rely on the two non-null strings that writeToParcel writes first.
         */
        override fun createFromParcel(parcel: Parcel): ExperienceReviewParams = ExperienceReviewParams(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0)  parcel.readFloat() else null)

        override fun newArray(size: Int): Array<ExperienceReviewParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(experienceId)
        parcel.writeString(companyName)
        parcel.writeInt(if (cvUpdated) 1 else 0)
        // A rating of 3.5 writes 1 then 3.5f; null writes only 0, so the reader skips readFloat.
        selectedRating?.let {
            parcel.writeInt(1)//not null
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0) //null

    }
}
