/*
 * Holds a company profile with its rating and total review count, and implements Parcelable by
 * hand. writeToParcel and CREATOR must handle the same three fields in the same order, or the
 * values read back come out shifted.
 */
package com.zaltafen.app.rating.domain

import android.os.Parcel
import android.os.Parcelable

import com.zaltafen.base.company.CompanyId

data class CompanyRating(
    val profile: CompanyId.Profile,
    val rating: Float,
    val totalReviews: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(profile, flags)
        dest.writeFloat(rating)
        dest.writeInt(totalReviews)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyRating> {
            // Reads profile, rating and totalReviews in the order they were written; the !! throws
            // if the profile read back is null.
            override fun createFromParcel(parcel: Parcel) = CompanyRating(
                profile = parcel.readParcelable(CompanyRating::class.java.classLoader)!!,
                rating = parcel.readFloat(),
                totalReviews = parcel.readInt()
            )

            override fun newArray(size: Int): Array<CompanyRating?> = arrayOfNulls(size)
        }
    }
}
