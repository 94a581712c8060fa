/*
 * Parcelable carrier for a DictionaryItem's id, key and value, so an item can travel in Intent
 * extras or a Bundle. writeToParcel and CREATOR must handle the three fields in the same order.
 */
package com.zaltafen.dictionary.ui

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.dictionary.domain.DictionaryItem

data class DictionaryItemParam(
    private val id: Int,
    val key: String?,
    private val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DictionaryItemParam> {
        override fun createFromParcel(parcel: Parcel): DictionaryItemParam {
            // Reads in write order: the Int id, the nullable key, then the value, which is
            // asserted non-null to match its non-null property.
            return DictionaryItemParam(parcel.readInt(), parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DictionaryItemParam?> {
            return arrayOfNulls(size)
        }
    }
}

fun DictionaryItem.toDictionaryItemParam() = DictionaryItemParam(id, key, value)
