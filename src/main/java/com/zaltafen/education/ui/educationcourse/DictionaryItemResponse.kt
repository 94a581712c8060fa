/*
 * Carries a dictionary entry's id, key and value through a Parcel so it can travel in an Intent or
 * Bundle; the public constructor and toDictionaryItem convert it to and from DictionaryItem.
 */
package com.zaltafen.education.ui.educationcourse

import android.os.Parcel
import android.os.Parcelable
import com.zaltafen.dictionary.domain.DictionaryItem

class DictionaryItemResponse(
    private val id: Int,
    private val key: String,
    val value: String
) : Parcelable {

    constructor(dictionaryItem: DictionaryItem) : this(dictionaryItem.id, dictionaryItem.key!!, dictionaryItem.value)

    companion object CREATOR : Parcelable.Creator<DictionaryItemResponse> {
        override fun createFromParcel(parcel: Parcel): DictionaryItemResponse =
            DictionaryItemResponse(parcel)

        override fun newArray(size: Int): Array<DictionaryItemResponse?> = arrayOfNulls(size)
    }

    /**
     * Reads id, key and value in the same order that writeToParcel writes them, so changing either
     * order breaks the round trip.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(key)
            writeString(value)
        }
    }

    fun toDictionaryItem() = DictionaryItem(id, key, value)
}
