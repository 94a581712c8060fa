/*
 * Holds one application record that Gson fills from the JSON keys named in @SerializedName. It
 * compares by value. Only jobOffer has a public getter, and its setter is private. equals,
 * hashCode and toString each cover all nine fields in the same order.
 */
package com.zaltafen.applications.data.detail

import com.google.gson.annotations.SerializedName

class ApplicationApiModel {
    @SerializedName("hasCoverLetter")
    private var isHasCoverLetter: Boolean = false

    /**
     * cv, code, date and jobOffer are lateinit, so if Gson leaves any of them unset, equals,
     * hashCode and toString throw when they read it.
     */
    @SerializedName("cv")
    private lateinit var cv: String

    @SerializedName("code")
    private lateinit var code: String

    @SerializedName("date")
    private lateinit var date: String

    @SerializedName("rejected")
    private var isRejected: Boolean = false

    @SerializedName("offerRemoved")
    private var isOfferRemoved: Boolean = false

    @SerializedName("processClosed")
    private var isProcessClosed: Boolean = false

    @SerializedName("eventsReadPending")
    private var eventsReadPending: Int = 0

    @SerializedName("jobOffer")
    lateinit var jobOffer: ApplicationJobOfferApiModel
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationApiModel) return false
        if (isHasCoverLetter != other.isHasCoverLetter) return false
        if (cv != other.cv) return false
        if (code != other.code) return false
        if (date != other.date) return false
        if (isRejected != other.isRejected) return false
        if (isOfferRemoved != other.isOfferRemoved) return false
        if (isProcessClosed != other.isProcessClosed) return false
        if (eventsReadPending != other.eventsReadPending) return false
        return jobOffer == other.jobOffer
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier fold. With two fields a and b it gives 31 * a.hashCode()
        // + b.hashCode(). Booleans hash to 1231 for true and 1237 for false, and Int overflow just
        // wraps.
        var result = isHasCoverLetter.hashCode()
        result = 31 * result + cv.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + isRejected.hashCode()
        result = 31 * result + isOfferRemoved.hashCode()
        result = 31 * result + isProcessClosed.hashCode()
        result = 31 * result + eventsReadPending.hashCode()
        result = 31 * result + jobOffer.hashCode()
        return result
    }

    override fun toString(): String =
        "ApplicationApiModel(isHasCoverLetter=$isHasCoverLetter, cv=$cv, code=$code, date=$date, " +
            "isRejected=$isRejected, isOfferRemoved=$isOfferRemoved, isProcessClosed=$isProcessClosed, " +
            "eventsReadPending=$eventsReadPending, jobOffer=$jobOffer)"
}
