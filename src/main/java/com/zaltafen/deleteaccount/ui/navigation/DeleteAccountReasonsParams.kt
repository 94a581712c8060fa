package com.zaltafen.deleteaccount.ui.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing params submitted for the Delete Account confirmation step
 * @property reasons Delete account reasons chosen by the user
 * @property comment Comment typed additionally by the user
 */
data class DeleteAccountReasonsParams(val reasons: Set<Int>, val comment: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writes the set size first so createFromParcel knows how many ints to read; reads
            // must follow this exact order.
            writeInt(reasons.size)
            reasons.forEach {
                writeInt(it)
            }
            // Comment is written after all reasons, so it must be read last; a null comment
            // round-trips as null.
            writeString(comment)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountReasonsParams> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountReasonsParams {
            return DeleteAccountReasonsParams(
                reasons = mutableSetOf<Int>().apply {
                    // Reads as many ints as the size written; an empty set writes zero and reads
                    // none.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                comment = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeleteAccountReasonsParams?> {
            return arrayOfNulls(size)
        }
    }
}
