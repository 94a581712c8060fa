/*
 * Result type of the picker contract: Success holds the dictionary id string and the chosen item,
 * and Cancelled carries no data. Each subtype has its own CREATOR, so a parcel must be read with
 * the CREATOR of the subtype that wrote it.
 */
package com.zaltafen.dictionary.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.dictionary.ui.model.DictionaryItemResponse

sealed class SelectDictionaryItemResponse : Parcelable {
    data class Success(
        val dictionaryId: String,
        val dictionaryItemResponse: DictionaryItemResponse
    ) : SelectDictionaryItemResponse() {

        /**
         * Reads in write order: first the id string, then the item's fields straight from the same
         * parcel, with no length or null marker between them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            DictionaryItemResponse.CREATOR.createFromParcel(parcel)!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dictionaryId)
            dictionaryItemResponse.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                override fun createFromParcel(parcel: Parcel): Success {
                    return Success(parcel)
                }

                override fun newArray(size: Int): Array<Success?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
    object Cancelled : SelectDictionaryItemResponse() {
        /**
         * Writes a single int that createFromParcel reads and discards, so reading consumes
         * exactly what was written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel): Cancelled {
                parcel.readInt()
                // Returns the singleton, so every unparcelled Cancelled is the same object.
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls(size)
            }
        }
    }
}
