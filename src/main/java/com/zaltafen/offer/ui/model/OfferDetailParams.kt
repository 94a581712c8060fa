/*
 * Navigation parameters for an offer detail screen, sent between Android components as a
 * Parcelable sealed hierarchy with two variants. WithId carries only the offer id, while
 * WithUiModel also carries an already built OfferDetailPreUiModel and takes its offer id from it.
 * Each variant writes its fields in writeToParcel and rebuilds them in a hand-written Creator, so
 * the field order in the two must match exactly.
 */
package com.zaltafen.offer.ui.model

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
     * Each constructor parameter overrides the base property, so reading referer, recommender or
     * searchId through OfferDetailParams returns these values even though null is passed up to the
     * base constructor.
     */
    data class WithId(
        override val offerId: String,
        override val referer: OfferReferer? = null,
        override val recommender: String? = null,
        override val searchId: Long? = null
    ) : OfferDetailParams(
            offerId = offerId,
            referer = null,
            recommender = null,
            searchId = null
        ) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WithId> = Creator()
        }

        class Creator : Parcelable.Creator<WithId> {
            /**
             * Reads fields in the order writeToParcel wrote them; the non-null assertion throws if
             * the offer id slot holds null, and a 0 presence int means no search id long follows.
             */
            override fun createFromParcel(parcel: Parcel) =
                WithId(
                    parcel.readString()!!,
                    parcel.readParcelable(WithId::class.java.classLoader),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )

            override fun newArray(size: Int): Array<WithId?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(offerId)
            dest.writeParcelable(referer, flags)
            dest.writeString(recommender)
            // Presence flag followed by the value when it is set
            val searchId = this.searchId
            // For searchId 42 this writes 1 then 42L; for null only 0 is written.
            if (searchId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(searchId)
            }
        }
    }

    /**
     * offerId is not overridden here, so it is the preview's offerId passed to the base
     * constructor.
     */
    @Deprecated("This parameter from OfferDetailPreUiModel is used to avoid reloading offer details in the case of comming from search results. The idea is trying to remove it asap.")
    data class WithUiModel(
        val offerPreview: OfferDetailPreUiModel,
        override val referer: OfferReferer? = null,
        override val recommender: String? = null,
        override val searchId: Long? = null,
        val comesFromNormalizedSearch: Boolean = false
    ) : OfferDetailParams(
            offerId = offerPreview.offerId,
            referer = null,
            recommender = null,
            searchId = null
        ) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WithUiModel> = Creator()
        }

        class Creator : Parcelable.Creator<WithUiModel> {
            /**
             * The preview is read first and inline through its own CREATOR, matching
             * writeToParcel, which writes the preview's fields straight into this parcel with no
             * class name before them.
             */
            override fun createFromParcel(parcel: Parcel) =
                WithUiModel(
                    offerPreview = OfferDetailPreUiModel.CREATOR.createFromParcel(parcel),
                    referer = parcel.readParcelable(WithUiModel::class.java.classLoader),
                    recommender = parcel.readString(),
                    searchId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    comesFromNormalizedSearch = parcel.readInt() != 0
                )
            override fun newArray(size: Int): Array<WithUiModel?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            offerPreview.writeToParcel(dest, flags)
            dest.writeParcelable(referer, flags)
            dest.writeString(recommender)
            // Presence flag followed by the value when it is set
            val searchId = this.searchId
            if (searchId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(searchId)
            }
            // Written last as 1 or 0; any nonzero int reads back as true.
            dest.writeInt(if (comesFromNormalizedSearch) 1 else 0)
        }
    }
}
