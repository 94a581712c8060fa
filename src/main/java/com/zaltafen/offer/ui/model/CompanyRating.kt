/*
 * Holds a company profile id with its rating and total review count, and implements Parcelable by
 * hand so a CompanyRating can be written to and rebuilt from a Parcel.
 */
package com.zaltafen.offer.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.base.company.CompanyId

data class CompanyRating(
    val profile: CompanyId.Profile,
    val rating: Float,
    val totalReviews: Int
) : Parcelable {

    /**
     * The write order (profile, rating, totalReviews) must match the read order in
     * createFromParcel, or the values come back shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(profile, flags)
        dest.writeFloat(rating)
        dest.writeInt(totalReviews)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyRating> {
            override fun createFromParcel(parcel: Parcel): CompanyRating {
                // Uses this class's class loader to resolve the profile type, and the !! throws if
                // the parcel held null for the profile.
                return CompanyRating(
                    profile = parcel.readParcelable(CompanyRating::class.java.classLoader)!!,
                    rating = parcel.readFloat(),
                    totalReviews = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CompanyRating?> {
                return arrayOfNulls(size)
            }
        }
    }
}
