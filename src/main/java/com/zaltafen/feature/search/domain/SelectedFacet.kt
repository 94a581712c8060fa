/*
 * Holds a facet key with its chosen value keys. It is parcelled as a string followed by a string
 * list and read back in that same order.
 */
package com.zaltafen.feature.search.domain

import android.os.Parcel
import android.os.Parcelable

data class SelectedFacet(val facetKey: String, val facetValueKeys: List<String>) : Parcelable {
    fun getCommaSeparatedValues(): String {
        // joinToString uses ", " as its default separator, so ["a", "b"] gives "a, b".
        return facetValueKeys.joinToString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedFacet> = object : Parcelable.Creator<SelectedFacet> {
            override fun createFromParcel(source: Parcel): SelectedFacet {
                // The read order must match writeToParcel: the key first, then the list of value
                // keys.
                return SelectedFacet(
                    source.readString() as String,
                    source.createStringArrayList() as MutableList<String>
                )
            }

            override fun newArray(size: Int): Array<SelectedFacet?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facetKey)
        parcel.writeStringList(facetValueKeys)
    }
}
