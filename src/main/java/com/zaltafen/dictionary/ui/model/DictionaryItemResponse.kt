/*
 * Parcelable carrier for one dictionary item. writeToParcel and the Parcel constructor must keep
 * the same field order (id, key, value, order, parent), and CREATOR is what Android uses to
 * rebuild the object.
 */
package com.zaltafen.dictionary.ui.model

import android.os.Parcel
import android.os.Parcelable

data class DictionaryItemResponse(
    val id: Int,
    private val key: String?,
    private val value: String,
    private val order: Int,
    private val parent: Int

) : Parcelable {
    /**
     * value is always written from a non-null String, so readString()!! expects it to be present;
     * key may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(order)
        parcel.writeInt(parent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DictionaryItemResponse> =
            object : Parcelable.Creator<DictionaryItemResponse> {
                override fun createFromParcel(parcel: Parcel): DictionaryItemResponse {
                    return DictionaryItemResponse(parcel)
                }

                override fun newArray(size: Int): Array<DictionaryItemResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
