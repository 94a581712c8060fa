/*
 * Gson model of one application in the list response. The rejected, offerRemoved and processClosed
 * flags, together with the optional events, drive the status timeline that the data source builds
 * in processEvents. eventsReadPending decides whether a badge is shown.
 */
package com.zaltafen.applications.data.list

import com.google.gson.annotations.SerializedName

/**
 * lastEvent is non-null and supplies the rejection date; each other event may be absent.
 */
data class ApplicationsListItemApiModel(
    @SerializedName("code") val code: String,
    @SerializedName("jobOffer") val jobOffer: ApplicationListItemJobOffer,
    @SerializedName("eventsReadPending") val pendingEvents: Int,
    @SerializedName("rejected") val rejected: Boolean,
    @SerializedName("offerRemoved") val offerRemoved: Boolean,
    @SerializedName("processClosed") val processClosed: Boolean,
    @SerializedName("lastEvent") val lastEvent: ApplicationListItemEvent,
    @SerializedName("cvReceivedEvent") val cvReceivedEvent: ApplicationListItemEvent?,
    @SerializedName("cvReadEvent") val cvReadEvent: ApplicationListItemEvent?,
    @SerializedName("inProcessEvent") val inProcessEvent: ApplicationListItemEvent?,
    @SerializedName("processClosedEvent") val processClosedEvent: ApplicationListItemEvent?,
    @SerializedName("offerRemovedForDiscardedEvent") val offerRemovedForDiscardedEvent: ApplicationListItemEvent?,
    @SerializedName("offerRemovedEvent") val offerRemovedEvent: ApplicationListItemEvent?,
    @SerializedName("notPreselectedCandidateEvent") val notPreselectedCandidateEvent: ApplicationListItemEvent?
)
