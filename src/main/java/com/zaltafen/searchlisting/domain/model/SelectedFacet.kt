/*
 * Pairs a facet key with the value keys chosen under it and writes both into an Android Parcel by
 * hand. Top-level helpers convert between a list of facets and a key-to-values map.
 */
package com.zaltafen.searchlisting.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedFacet(
    val facetKey: String,
    val facetValueKeys: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedFacet> = Creator()
    }

    /**
     * Empty value keys are dropped before joining, so ["a", "", "b"] yields "a,b".
     */
    val commaSeparatedValues get() = facetValueKeys
        .filter { it.isNotEmpty() }
        .joinToString(",")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(facetKey)
            writeStringList(facetValueKeys)
        }
    }

    class Creator : Parcelable.Creator<SelectedFacet> {
        override fun createFromParcel(parcel: Parcel): SelectedFacet {
            // Reads back in the order writeToParcel wrote, key first and then values; !! throws if
            // either read comes back null.
            return SelectedFacet(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<SelectedFacet?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Facets that share a key collapse into one entry, and the last one wins because associate keeps
 * the final pair.
 */
fun List<SelectedFacet>.toSelectedFacetsMap(): Map<String, List<String>> =
    associate { it.facetKey to it.facetValueKeys }

fun Map<String, List<String>>.toSelectedFacetsList(): List<SelectedFacet> =
    map { (key, values) -> SelectedFacet(key, values) }
