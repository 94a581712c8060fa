/*
 * Describes the two ways a search listing can be opened: by a recent search id or by explicit
 * query parameters, both sharing since-date, order, referrer and an optional follow-up action.
 * Each subclass writes itself to a Parcel field by field, and its CREATOR reads the same fields
 * back in the same order, so any change on one side must be mirrored on the other. Enums travel as
 * their names, optional values as presence flags or nullable strings, and the facet map as a count
 * followed by key and list pairs.
 */
package com.zaltafen.app.searchlisting.view.navigation

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

sealed class SearchListingParams(
    open val sinceDate: SinceDateParam,
    open val order: OrderParam,
    open val referrer: String?,
    open val action: SearchParamsAction?,
) : Parcelable {
    data class ByRecentSearchId(
        val recentSearchId: Long,
        override val sinceDate: SinceDateParam = SinceDateParam.AllResults,
        override val order: OrderParam = OrderParam.None,
        override val referrer: String? = null,
        override val action: SearchParamsAction? = null,
    ) : SearchListingParams(sinceDate, order, referrer, action) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(recentSearchId)
            // Enums are written by name; reading them back with valueOf throws if the constant was
            // renamed or removed.
            parcel.writeString(sinceDate.name)
            parcel.writeString(order.name)
            parcel.writeString(referrer)
            parcel.writeParcelable(action, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ByRecentSearchId> = object : Parcelable.Creator<ByRecentSearchId> {
                override fun createFromParcel(parcel: Parcel) = ByRecentSearchId(
                    recentSearchId = parcel.readLong(),
                    sinceDate = SinceDateParam.valueOf(parcel.readString()!!),
                    order = OrderParam.valueOf(parcel.readString()!!),
                    referrer = parcel.readString(),
                    action = parcel.readParcelable(ByRecentSearchId::class.java.classLoader)
                )

                override fun newArray(size: Int) = arrayOfNulls<ByRecentSearchId?>(size)
            }
        }
    }

    data class ByParameters(
        val searchId: Long? = null,
        val keyword: String = "",
        val jobTitleIds: List<String>? = null,
        val selectedFacets: Map<String, List<String>> = emptyMap(),
        val salary: SalaryParam? = null,
        override val sinceDate: SinceDateParam = SinceDateParam.AllResults,
        override val order: OrderParam = OrderParam.None,
        override val referrer: String? = null,
        override val action: SearchParamsAction? = null,
    ) : SearchListingParams(sinceDate, order, referrer, action) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading int flag marks whether searchId follows: 1 and then the long, or 0 alone;
            // the reader treats any nonzero flag as present.
            searchId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(keyword)
            // writeStringList accepts null, and createStringArrayList on the read side returns
            // null for it, so null stays distinct from an empty list.
            parcel.writeStringList(jobTitleIds)
            // The map is written as its size followed by key and list pairs; for example, two
            // facets produce 2, key1, list1, key2, list2.
            parcel.writeInt(selectedFacets.size)
            for ((key, value) in selectedFacets) {
                parcel.writeString(key)
                parcel.writeStringList(value)
            }
            salary?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            parcel.writeString(sinceDate.name)
            parcel.writeString(order.name)
            parcel.writeString(referrer)
            parcel.writeParcelable(action, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ByParameters> = object : Parcelable.Creator<ByParameters> {
                override fun createFromParcel(parcel: Parcel): ByParameters {
                    val searchId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
                    val keyword = parcel.readString()!!
                    val jobTitleIds = parcel.createStringArrayList()
                    val selectedFacetsSize = parcel.readInt()
                    // A LinkedHashMap keeps the facets in the order they were written, which is
                    // the source map's iteration order.
                    val selectedFacets = LinkedHashMap<String, List<String>>(selectedFacetsSize)
                    for (i in 0 until selectedFacetsSize) {
                        // Facet keys and lists are required here, so a null key or list in the
                        // parcel fails the !! check.
                        selectedFacets[parcel.readString()!!] = parcel.createStringArrayList()!!
                    }
                    // Salary uses the same flag pattern as searchId and hands its fields to
                    // SalaryParam's own CREATOR.
                    val salary = if (parcel.readInt() != 0) SalaryParam.CREATOR.createFromParcel(parcel) else null
                    val sinceDate = SinceDateParam.valueOf(parcel.readString()!!)
                    val order = OrderParam.valueOf(parcel.readString()!!)
                    val referrer = parcel.readString()
                    val action = parcel.readParcelable<SearchParamsAction>(ByParameters::class.java.classLoader)

                    return ByParameters(
                        searchId,
                        keyword,
                        jobTitleIds,
                        selectedFacets,
                        salary,
                        sinceDate,
                        order,
                        referrer,
                        action
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ByParameters?>(size)
            }
        }
    }
}
