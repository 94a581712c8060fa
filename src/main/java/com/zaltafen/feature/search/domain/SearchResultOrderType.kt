/*
 * A sealed set of three singleton sort orders, each Parcelable with its own CREATOR. Each case
 * writes only a marker int of 1. On reading, its CREATOR returns the same singleton object instead
 * of building a new instance, so equality and identity checks on the case still hold after
 * unparceling.
 */
package com.zaltafen.feature.search.domain

import android.os.Parcel
import android.os.Parcelable

sealed class SearchResultOrderType : Parcelable {
    object None : SearchResultOrderType() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None? {
                // A marker of 0 gives null; since writeToParcel always writes 1, a parcel written
                // by None reads back as None.
                return None.takeIf { parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value is only a marker for CREATOR to check; the singleton has no state to
            // store.
            parcel.writeInt(1)
        }
    }

    object Relevance : SearchResultOrderType() {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Relevance> {
            override fun createFromParcel(parcel: Parcel): Relevance? {
                return Relevance.takeIf { parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<Relevance?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object UpdatedDate : SearchResultOrderType() {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<UpdatedDate> {
            override fun createFromParcel(parcel: Parcel): UpdatedDate? {
                return UpdatedDate.takeIf { parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<UpdatedDate?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
