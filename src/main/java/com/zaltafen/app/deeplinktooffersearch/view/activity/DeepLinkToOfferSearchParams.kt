/*
 * Carries the two ways a deep link can describe an offer search, a raw query string or a search id
 * with an optional zone, between Android components as Parcelable values. Each subclass writes its
 * fields in a fixed order, and its CREATOR reads them back in that same order.
 */
package com.zaltafen.app.deeplinktooffersearch.view.activity

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.feature.search.domain.SearchId

sealed class DeepLinkToOfferSearchParams : Parcelable {
    class WithQueryString(val query: String) : DeepLinkToOfferSearchParams() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WithQueryString> {
                override fun createFromParcel(parcel: Parcel) =
                    WithQueryString(parcel.readString()!!)

                override fun newArray(size: Int): Array<WithQueryString?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(query)
        }
    }

    class WithSearchId(val id: SearchId, val zone: String?) : DeepLinkToOfferSearchParams() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WithSearchId> {
                // The read order must match writeToParcel: the id first, then the zone. A missing
                // id throws here, while a null zone is kept as null.
                override fun createFromParcel(parcel: Parcel) = WithSearchId(
                    parcel.readParcelable<SearchId>(WithSearchId::class.java.classLoader)!!,
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<WithSearchId?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeParcelable(id, i)
            parcel.writeString(zone)
        }
    }
}
