/*
 * Describes the arguments for opening an offer detail, built either from a preview model or from a
 * bare offer id, with an optional referer, recommender and search id. Each variant writes itself
 * to a Parcel, and its CREATOR reads the fields back in the same order. A nullable search id is
 * written as a presence flag followed by its value.
 */
package com.zaltafen.offer.navigation

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.base.referrer.OfferReferer

sealed class OfferDetailParams(
    open val offerId: String,
    open val referer: OfferReferer? = null,
    open val recommender: String? = null,
    open val searchId: Long? = null
) : Parcelable {

    /**
     * offerId comes from the preview model and is the only value passed to the base constructor;
     * this class's own properties override the other base fields.
     */
    @Deprecated("")
    data class WithUiModel(
        private val offerPreview: OfferDetailPreUiModel,
        override val referer: OfferReferer?,
        override val recommender: String?,
        override val searchId: Long?,
        private val comesFromNormalizedSearch: Boolean
    ) : OfferDetailParams(offerPreview.offerId), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The preview is written first, so OfferDetailPreUiModel.CREATOR reads it before the
            // remaining fields.
            offerPreview.writeToParcel(dest, flags)
            dest.writeParcelable(referer, flags)
            dest.writeString(recommender)
            // A present searchId of 42 is written as 1 and then 42, while null is written as a
            // lone 0, which the reader turns back into null.
            if (searchId == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(searchId)
            }
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            dest.writeInt(if (comesFromNormalizedSearch) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<WithUiModel> {
            override fun createFromParcel(parcel: Parcel): WithUiModel {
                return WithUiModel(
                    OfferDetailPreUiModel.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(WithUiModel::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WithUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the offer id directly, and the fields after it default to null.
     */
    data class WithId(
        override val offerId: String,
        override val referer: OfferReferer? = null,
        override val recommender: String? = null,
        override val searchId: Long? = null
    ) : OfferDetailParams(offerId), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // offerId cannot be null, so the !! on readString in createFromParcel holds for
            // parcels written here.
            dest.writeString(offerId)
            dest.writeParcelable(referer, flags)
            dest.writeString(recommender)
            // Uses the same presence-flag encoding as WithUiModel, with no trailing Boolean after
            // it.
            if (searchId == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(searchId)
            }
        }

        companion object CREATOR : Parcelable.Creator<WithId> {
            override fun createFromParcel(parcel: Parcel): WithId {
                return WithId(
                    parcel.readString()!!,
                    parcel.readParcelable(WithId::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<WithId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
