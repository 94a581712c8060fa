/*
 * Makes a company profile, its rating and its review count Parcelable by writing the three fields
 * in a fixed order and reading them back in that same order.
 */
package com.zaltafen.offer.navigation

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.base.company.CompanyId

data class OfferDetailCompanyRating(
    val profile: CompanyId.Profile,
    val rating: Float,
    val totalReviews: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here must match createFromParcel: profile, then rating, then totalReviews.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(profile, flags)
        dest.writeFloat(rating)
        dest.writeInt(totalReviews)
    }

    companion object CREATOR : Parcelable.Creator<OfferDetailCompanyRating> {
        override fun createFromParcel(parcel: Parcel): OfferDetailCompanyRating {
            // The profile is read with this class's loader and asserted non-null, because the
            // constructor requires a profile.
            return OfferDetailCompanyRating(
                parcel.readParcelable(OfferDetailCompanyRating::class.java.classLoader)!!,
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OfferDetailCompanyRating?> {
            return arrayOfNulls(size)
        }
    }
}
