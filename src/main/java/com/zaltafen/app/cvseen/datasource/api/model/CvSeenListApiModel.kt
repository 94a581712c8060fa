/*
 * Wraps one page of visit results with its counts and keywords, as Gson reads them from the named
 * keys. Every constructor parameter has a default, so Kotlin also emits a no-argument constructor,
 * and absent keys keep 0 or an empty list.
 */
package com.zaltafen.app.cvseen.datasource.api.model

import com.google.gson.annotations.SerializedName

class CvSeenListApiModel(
        @SerializedName("shownVisitsCount")
        val shownVisitsCount: Int = 0,

        @SerializedName("total")
        val total: Int = 0,

        @SerializedName("visits")
        val visits: List<CvSeenApiModel> = emptyList(),

        @SerializedName("keywords")
        val keywords: List<String> = emptyList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CvSeenListApiModel) {
            return false
        }

        val that = other

        if (shownVisitsCount != that.shownVisitsCount) {
            return false
        }
        if (total != that.total) {
            return false
        }
        // List equality compares elements in order using CvSeenApiModel.equals, so two pages match
        // only with the same visits in the same order.
        if (visits != that.visits) {
            return false
        }
        return if (keywords != that.keywords) {
            false
        } else true

    }

    override fun hashCode(): Int {
        var result = shownVisitsCount
        result = 31 * result + total
        result = 31 * result + visits.hashCode()
        result = 31 * result + keywords.hashCode()
        return result
    }

    override fun toString(): String {
        return "CvSeenListApiModel(shownVisitsCount=$shownVisitsCount, total=$total, visits=$visits, keywords=$keywords)"
    }
}
